// Stand-in for SliderViewAdapter of com.github.smarteist:autoimageslider, which no registry here
// serves. Written from its callers (StoriesAdapter.kt): a PagerAdapter whose pages are ViewHolders.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pages for a SliderView. Each page is a new holder from onCreateViewHolder, bound at once by
 * onBindViewHolder; the holder is the page's key object.
 */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> extends PagerAdapter {

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        VH holder = onCreateViewHolder(container);
        onBindViewHolder(holder, position);
        container.addView(holder.itemView);
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((ViewHolder) object).itemView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((ViewHolder) object).itemView == view;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
