/*
 * Shows a list of banner images. Each bound row loads banner.image into its ImageView with Picasso
 * and a placeholder, and a tap on the image passes that BannerItem to BannerListener.handleClick.
 * The banner list is kept by reference and never changed here.
 */
package com.mirevia.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import butterknife.ButterKnife;

import com.area.gamerz.R;
import com.mirevia.listeners.BannerListener;
import com.mirevia.models.BannerResponse.BannerItem;

import java.util.List;

public class EarnBannerAdapter extends RecyclerView.Adapter<EarnBannerAdapter.MyViewHolder> {

    final BannerListener listener;
    private final Context context;

    private final List<BannerItem> banners;

    public EarnBannerAdapter(Context context, List<BannerItem> banners, BannerListener bannerListListener) {
        this.context = context;
        this.banners = banners;
        this.listener = bannerListListener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        BannerItem banner = banners.get(position);
        // Picasso shows the placeholder until the image loads. Calling into() on the same
        // ImageView cancels any earlier pending request, so a recycled row does not end up showing
        // an older banner.
        RequestCreator request = Picasso.with(context).load(banner.image);
        request.placeholder(R.drawable.placeholder);
        request.into(holder.img);
        // The listener is replaced on every bind, so it always refers to the banner at the current
        // position.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.handleClick(banner);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_earn_banner, parent, false);
        return new MyViewHolder(v);


    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {


        /**
         * Assigned by the generated binding during ButterKnife.bind.
         */
        ImageView img;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


}
