/*
 * Shows one page of levels: page and pageSize pick a slice of the levels list, and each cell shows
 * the level number with a locked or unlocked image. Unlocked levels also show zero to three
 * selected stars counted by ListStarRules; locked levels hide the number and the star row.
 */
package app.game.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kwxx.ztlyt.xbr.R;

import rules.ListStarRules;

public class LevelListAdapter extends BaseAdapter {
    public final Context context;
    public final List<Integer> levels;
    public final int page;
    public final int pageSize;
    public final int unlockedLevel;
    public final ListStarRules starRules;

    public LevelListAdapter(Context context, List<Integer> levels, int page, int pageSize, int unlockedLevel, ListStarRules starRules) {
        this.context = context;
        this.levels = levels;
        this.page = page;
        this.pageSize = pageSize;
        this.unlockedLevel = unlockedLevel;
        this.starRules = starRules;
    }

    @Override
    public int getCount() {
        // Example with 25 levels and pageSize 10: pages 0 and 1 hold 10 cells, and page 2 holds 25
        // - 20 = 5. page must be within range, since a later page gives a negative count.
        if (levels.size() <= (page + 1) * pageSize) {
            // 最后一页只显示剩余的关卡
            return levels.size() - (page * pageSize);
        } else {
            return pageSize;
        }
    }

    @Override
    public Object getItem(int position) {
        // Positions are relative to the page, so position 4 on page 1 with pageSize 10 reads
        // levels.get(14).
        return levels.get(page * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the absolute index into levels, so it stays unique across pages.
        return page * pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LevelListViewHolder holder;
        // A cell is inflated once and its child views cached in a LevelListViewHolder kept as the
        // tag; recycled views reuse those references.
        if (convertView == null) {
            holder = new LevelListViewHolder();
            convertView = View.inflate(context, R.layout.item_view, null);
            holder.countText = convertView.findViewById(R.id.tvChooseLevelCount);
            holder.levelImage = convertView.findViewById(R.id.ivChooseLevelImage);
            holder.starLayout = convertView.findViewById(R.id.llViewStar);
            holder.star1 = convertView.findViewById(R.id.ivViewStar1);
            holder.star2 = convertView.findViewById(R.id.ivViewStar2);
            holder.star3 = convertView.findViewById(R.id.ivViewStar3);
            convertView.setTag(holder);
        } else {
            holder = (LevelListViewHolder) convertView.getTag();
        }
        int level = levels.get(page * pageSize + position);
        holder.countText.setText("" + level);
        // The level value is compared, not its position, so a level equal to unlockedLevel counts
        // as unlocked.
        if (level > unlockedLevel) {// 未解锁
            holder.levelImage.setImageResource(R.drawable.aweikaiqi);
            // A transparent number is hidden but keeps its space.
            holder.countText.setTextColor(Color.TRANSPARENT);
            // INVISIBLE keeps the star row's space, so locked and unlocked cells line up the same.
            holder.starLayout.setVisibility(View.INVISIBLE);
        } else {// 已解锁
            holder.levelImage.setImageResource(R.drawable.yichaungg);
            holder.countText.setTextColor(Color.WHITE);
            holder.starLayout.setVisibility(View.VISIBLE);

            // Each branch sets all three stars, so a recycled view never shows stars left from an
            // earlier level; any count other than 1 to 3 shows none.
            int starNum = starRules.countStars(levels.get(page * pageSize + position));
            if (starNum == 3) {
                holder.star1.setSelected(true);
                holder.star2.setSelected(true);
                holder.star3.setSelected(true);
            } else if (starNum == 2) {
                holder.star1.setSelected(true);
                holder.star2.setSelected(true);
                holder.star3.setSelected(false);
            } else if (starNum == 1) {
                holder.star1.setSelected(true);
                holder.star2.setSelected(false);
                holder.star3.setSelected(false);
            } else {
                holder.star1.setSelected(false);
                holder.star2.setSelected(false);
                holder.star3.setSelected(false);
            }
        }
        return convertView;
    }

    /**
     * Holds the child views of one inflated cell so getView skips findViewById on recycled views.
     */
    public static class LevelListViewHolder {
        public TextView countText;
        public ImageView levelImage;
        public LinearLayout starLayout;
        public ImageView star1;
        public ImageView star2;
        public ImageView star3;
    }
}
