/*
 * Builds a full-width popup from linear_seek that holds a chapter SeekBar, previous/reset/next
 * icons and two labels, binding each view by id. Its fields are state shared with the listeners it
 * creates. initialPosition is the chapter on open and is used by reset. position is rewritten by
 * ProgressSeekListener on each progress change. listener is cast by those listeners to
 * ComicChapterSelectCallback. The seek listener is attached before max and progress are set, so
 * the first real progress change fills the labels. If a required view is missing, construction
 * ends with a NullPointerException that names its id.
 */
package app.reader.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.binding.LinearSeekBinding;
import com.evvodex.vixs.R;

public class ReaderProgressPopup extends PopupWindow {

    public Context context;
    /**
     * This is the chapter index the popup opened on; the middle icon resets the bar to it.
     */
    public int initialPosition;
    public int position;  // 当前进度索引
    /**
     * The bar's max is pageCount - 1, so 10 chapters give indexes 0 to 9.
     */
    public int pageCount;  // 总页数
    public LinearSeekBinding binding;  // View绑定
    public ProgressListener listener;  // 回调接口

    /**
     * section is a 0-based chapter index and seeds both initialPosition and position.
     */
    public ReaderProgressPopup(Context context, int section, int pageCount, ProgressListener listener) {

        this.context = context;
        this.initialPosition = section;
        this.position = section;
        this.pageCount = pageCount;
        this.listener = listener;

        View contentView = LayoutInflater.from(context).inflate(R.layout.linear_seek, null, false);
        // 记录当前查找的控件 ID，缺失时用于异常信息
        int missingId = R.id.firstIcon2;
        // The views are looked up one after another, and missingId moves ahead before each lookup,
        // so the exception names the first id not found.
        ImageView firstIcon = (ImageView) contentView.findViewById(R.id.firstIcon2);
        if (firstIcon != null) {
            missingId = R.id.secondIcon;
            ImageView secondIcon = (ImageView) contentView.findViewById(R.id.secondIcon);
            if (secondIcon != null) {
                missingId = R.id.thirdIcon;
                ImageView thirdIcon = (ImageView) contentView.findViewById(R.id.thirdIcon);
                if (thirdIcon != null) {
                    missingId = R.id.seekBar;
                    SeekBar seekBar = (SeekBar) contentView.findViewById(R.id.seekBar);
                    if (seekBar != null) {
                        missingId = R.id.title3;
                        TextView title = (TextView) contentView.findViewById(R.id.title3);
                        if (title != null) {
                            missingId = R.id.subtitle3;
                            TextView subtitle = (TextView) contentView.findViewById(R.id.subtitle3);
                            if (subtitle != null) {
                                LinearLayout root = (LinearLayout) contentView;
                                binding = new LinearSeekBinding(root, firstIcon, secondIcon, thirdIcon, seekBar,
                                        title, subtitle);
                                this.setContentView(root);

                                // The values -1 and -2 are the LayoutParams constants MATCH_PARENT
                                // and WRAP_CONTENT, giving full width and a height that fits the
                                // content.
                                this.setWidth(-1);
                                this.setHeight(-2);
                                this.setFocusable(true);
                                this.setAnimationStyle(R.configVarying.DialogAnimation2);
                                // A ColorDrawable of 0 is fully transparent.
                                this.setBackgroundDrawable(new ColorDrawable(0));

                                // The first icon steps back one chapter, the third steps forward
                                // one, and the middle icon resets.
                                binding.firstIcon.setOnClickListener(new ProgressPrevListener(this));
                                binding.thirdIcon.setOnClickListener(new ProgressNextListener(this));
                                binding.secondIcon.setOnClickListener(new ProgressResetListener(this));

                                ProgressSeekListener seekListener = new ProgressSeekListener(this);
                                binding.seekBar.setOnSeekBarChangeListener(seekListener);
                                binding.seekBar.setMax(pageCount - 1);
                                binding.seekBar.setProgress(section);
                                // setMax and setProgress tell the listener only of a change; a bar
                                // left at 0 (the first chapter) with its default max of 100 (101
                                // chapters) hears nothing, so the labels are filled here too.
                                if (binding.seekBar.getProgress() == 0) {
                                    seekListener.onProgressChanged(binding.seekBar, 0, false);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's package:type/name form for the message.
        String message = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Told the chapter the reader picked; the listeners call it through ComicChapterSelectCallback.
     */
    public interface ProgressListener {
        /**
         * This receives the chosen 0-based chapter index.
         */
        void onProgressChanged(int position);
    }

}
