/*
 * Lists top players in a RecyclerView, with one row_top_player_list row per
 * TopPlayer.TopPlayerItem. onCreateViewHolder inflates the row into a MyViewHolder that Butter
 * Knife binds. onBindViewHolder fills the rank, name and kill count from the item at that
 * position. There is a single view type, so every row shares the same layout.
 */
package com.mirevia.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.models.TopPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TopPlayerListAdapter extends RecyclerView.Adapter<TopPlayerListAdapter.MyViewHolder>
{
    private final Context context;
    private final ArrayList<TopPlayer.TopPlayerItem> players;

    public TopPlayerListAdapter(Context context, ArrayList<TopPlayer.TopPlayerItem> players)
    {
        this.context = context;
        this.players = players;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView lblNo;
        TextView lblName;
        TextView lblKills;
        TextView lblRankUpdate;
        CircleImageView img;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this , itemView);

        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        TopPlayer.TopPlayerItem item = players.get(position);
        // The rank is one-based: position 0 shows "1" and position 4 shows "5".
        holder.lblNo.setText(""+(position+1));

        // Names go through fromHtml, so entities in the stored name, such as &amp;, show as their
        // characters.
        String name = Html.fromHtml(item.name).toString();
        holder.lblName.setText(name);
        holder.lblKills.setText(""+item.kills);
        // INVISIBLE hides the label but keeps its space in the layout.
        holder.lblRankUpdate.setVisibility(View.INVISIBLE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_top_player_list, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }
}
