/*
 * Shows a centered reward popup whose texts, images and primary action depend on an integer type
 * and two amount strings. newInstance stores these in the fragment arguments. onCreateView
 * inflates the layout and binds its views. onViewCreated reads the arguments back, fills the views
 * and attaches tap handlers that report to listener. Back press and outside touch do not close the
 * dialog, so the primary button and the close image are what dismiss it. The lifecycle overrides
 * forward hidden, resume and visibility events to the analytics helper.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.vixs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui.binding.ConstraintImageTextBinding;
import app.util.DebouncedClickListener;

public class RewardDialog2 extends androidx.fragment.app.DialogFragment {
    /**
     * Assigned in onCreateView, which throws rather than leave it null, so onViewCreated can use
     * it directly.
     */
    public ConstraintImageTextBinding binding;

    public interface RewardDialogListener {
        void onClaim();

        void onUpgrade();

        void onClose();

        void onDetailClick();
    }

    /**
     * Read at tap time, so the caller may set it after creation; taps with no listener still
     * dismiss where the handler does so.
     */
    public RewardDialogListener listener;

    /**
     * initialWithdrawal is stored as "reward" and currentWithdrawal as "rewardMore"; these keys
     * must match the ones read in onViewCreated. Arguments survive fragment recreation, unlike
     * plain fields.
     */
    public static RewardDialog2 newInstance(int type, String initialWithdrawal, String currentWithdrawal) {
        RewardDialog2 fragment = new RewardDialog2();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("reward", initialWithdrawal);
        args.putString("rewardMore", currentWithdrawal);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.constraint_image_text, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.image1;
        ImageView image1 = (ImageView) view.findViewById(R.id.image1);
        if (image1 != null) {
            // missingId is advanced before each lookup, so when a lookup returns null the
            // exception names exactly that view; for example, if only text3 is absent the message
            // reports R.id.text3.
            missingId = R.id.image2;
            ImageView image2 = (ImageView) view.findViewById(R.id.image2);
            if (image2 != null) {
                missingId = R.id.container2;
                LinearLayout container2 = (LinearLayout) view.findViewById(R.id.container2);
                if (container2 != null) {
                    missingId = R.id.text1_2;
                    TextView text1 = (TextView) view.findViewById(R.id.text1_2);
                    if (text1 != null) {
                        missingId = R.id.text2;
                        TextView text2 = (TextView) view.findViewById(R.id.text2);
                        if (text2 != null) {
                            missingId = R.id.text3;
                            TextView text3 = (TextView) view.findViewById(R.id.text3);
                            if (text3 != null) {
                                missingId = R.id.text4;
                                TextView text4 = (TextView) view.findViewById(R.id.text4);
                                if (text4 != null) {
                                    missingId = R.id.text5;
                                    TextView text5 = (TextView) view.findViewById(R.id.text5);
                                    if (text5 != null) {
                                        // All eight views were found; the cast throws
                                        // ClassCastException if the layout's root is not a
                                        // ConstraintLayout.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        binding = new ConstraintImageTextBinding(root, image1, image2, container2, text1, text2, text3, text4, text5);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId makes the
        // failure readable.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be absent, for example when the fragment is not shown as a
        // dialog; window setup is then skipped.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Centered and sized to its content, on a transparent window background so the layout's
        // own shape shows instead of the default dialog frame.
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Non-cancelable: back press and touches outside do not close it, leaving the tap handlers
        // below as the user's way out.
        getDialog().setCancelable(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments nothing is filled and none of the tap handlers below are attached.
        if (bundle != null) {
            // getInt returns 0 when "type" is missing, which falls through to the final else
            // branch below.
            int type = bundle.getInt("type");
            String reward = bundle.getString("reward");
            String rewardMore = bundle.getString("rewardMore");
            // Type 1 hides the close image, shows the reward amount in textView3's format string
            // and shows rewardMore in textView4.
            if (type == 1) {
                binding.imageView1.setVisibility(View.INVISIBLE);
                binding.textView3.setText(String.format(getString(R.plurals.text_view3), reward));
                // The extra line is shown only when rewardMore is non-empty and
                // d.a0.AppHelper.parseInt(rewardMore, 0) is not 0. Its text is set either way.
                binding.textView4.setVisibility((!TextUtils.isEmpty(rewardMore) && d.a0.AppHelper.parseInt(rewardMore, 0) != 0) ? View.VISIBLE : View.GONE);
                binding.textView4.setText(String.format(getString(R.plurals.text_view4_2), rewardMore));
            } else if (type == 4) {
                binding.imageView1.setVisibility(View.INVISIBLE);
                binding.textView5.setText(getString(R.plurals.text_view5_2));
                binding.textView3.setVisibility(View.GONE);
                binding.textView4.setText(String.format(getString(R.plurals.text_view4_2), rewardMore));
            } else {
                binding.textView5.setText(getString(R.plurals.text_view5_3));
                binding.textView1.setText(getString(R.plurals.text_view1_6));
                binding.imageView2.setImageResource(R.raw.ic_image_view2_2);
                String btnText = "";
                // Type 6 repeats the textView5 default, replaces textView1's text and hides the
                // close image.
                if (type == 6) {
                    binding.imageView1.setVisibility(View.INVISIBLE);
                    binding.textView5.setText(getString(R.plurals.text_view5_3));
                    binding.textView1.setText(getString(R.plurals.text_view1_3));
                    btnText = getString(R.plurals.btn_text);
                } else if (type == 3) {
                    btnText = getString(R.plurals.btn_text_2);
                } else if (type == 2) {
                    binding.imageView2.setImageResource(R.raw.ic_image_view2);
                    binding.textView5.setText(getString(R.plurals.text_view5_4));
                    binding.textView1.setText(TextUtils.isEmpty(reward) ? getString(R.plurals.text_view1_2) : getString(R.plurals.text_view1_3));
                    btnText = getString(R.plurals.btn_text_3);
                } else if (type == 5) {
                    binding.textView2.setVisibility(View.VISIBLE);
                    binding.textView3.setVisibility(View.GONE);
                    binding.textView5.setText(getString(R.plurals.text_view5));
                    binding.textView1.setText(getString(R.plurals.text_view1_5));
                } else {
                    binding.textView2.setVisibility(View.VISIBLE);
                    binding.textView3.setVisibility(View.GONE);
                }
                // Runs for every type in this branch; for type 5 and unknown types it sets "" on a
                // view that is already gone.
                binding.textView3.setText(btnText);
            }
            // type comes from the arguments, so the action matches the content chosen above. Types
            // 1 and 4 claim, type 2 upgrades, and any other type only reports close. The dialog is
            // dismissed in every case, even with no listener.
            binding.textView1.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (listener != null) {
                        if (type == 1 || type == 4) {
                            listener.onClaim();
                        } else if (type == 2) {
                            listener.onUpgrade();
                        } else {
                            listener.onClose();
                        }
                    }
                    dismiss();
                }
            });
            // Reports onClose and dismisses; for types 1, 4 and 6 this image is INVISIBLE and so
            // receives no taps.
            binding.imageView1.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (listener != null) {
                        listener.onClose();
                    }
                    dismiss();
                }
            });
            // Only reports the detail tap; the dialog stays open.
            binding.textView2.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (listener != null) {
                        listener.onDetailClick();
                    }
                }
            });
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(androidx.fragment.app.FragmentManager manager, String tag) {
        androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        // Each tracking override calls super first, so the framework updates its state before the
        // event is recorded.
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
