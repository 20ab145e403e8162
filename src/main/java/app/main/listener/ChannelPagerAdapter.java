/*
 * Builds one TalveTixFragment page per channel entry for a state-saving ViewPager adapter. Each
 * tab title comes from the channel name, and each page receives its channel id as a string
 * argument.
 */
package app.main.listener;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvodex.vixs.main.entity.MallTabEntity;

import app.main.home.TalveTixFragment;

import java.util.List;

public class ChannelPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    public List<MallTabEntity> channels;

    public ChannelPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, int behavior, List<MallTabEntity> channels) {
        super(fragmentManager, behavior);
        this.channels = channels;
    }

    @Override
    public int getCount() {
        // A null channel list yields zero pages instead of failing.
        return channels == null ? 0 : channels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).channel_name;
    }

    @Override
    public Fragment getItem(int position) {
        // String concatenation turns the id into text, which the new page receives under the key
        // "value".
        String channelId = channels.get(position).channel_id + "";
        Bundle bundle = new Bundle();
        bundle.putString("value", channelId);
        Fragment fragment = new TalveTixFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
