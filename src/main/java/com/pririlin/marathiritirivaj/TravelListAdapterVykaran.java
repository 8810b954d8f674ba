/*
 * Feeds a RecyclerView with one row per entry of PlaceDataVykaran.placeList(), inflating
 * row_places for each row and filling its name and image from the Place at that position. The item
 * count and the binding both read that same list, so positions stay valid while the list is
 * unchanged between calls. Each row's holder forwards taps on its main holder layout to an
 * optional OnItemClickListener registered on the adapter.
 */
package com.pririlin.marathiritirivaj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import h9.x_2;

public class TravelListAdapterVykaran extends RecyclerView.Adapter<TravelListAdapterVykaran.ViewHolder> {
    /**
     * Used by binding for the image resource id and by each view holder for the text color lookup.
     */
    Context mContext;
    OnItemClickListener mItemClickListener;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        PlaceDataVykaran placeDataVykaran = new PlaceDataVykaran();
        // Position i indexes placeList() directly; it stays in range because getItemCount returns
        // the size of that same list.
        Place place = PlaceDataVykaran.placeList().get(i);
        viewHolder.placeName.setText(place.name);

        x_2.e(this.mContext).d(place.getImageResourceId(this.mContext)).a(viewHolder.placeImage);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_places, viewGroup, false));
    }

    public TravelListAdapterVykaran(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        PlaceDataVykaran placeDataVykaran = new PlaceDataVykaran();
        return PlaceDataVykaran.placeList().size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout placeHolder;
        public ImageView placeImage;
        public LinearLayout placeNameHolder;
        public TextView placeName;

        public ViewHolder(View view) {
            super(view);
            this.placeHolder = (LinearLayout) view.findViewById(R.id.mainHolder);
            this.placeName = (TextView) view.findViewById(R.id.placeName);
            // Reads the outer adapter's context, so mContext must be set before any holder is
            // created; the constructor does this.
            this.placeName.setTextColor(TravelListAdapterVykaran.this.mContext.getResources().getColor(R.color.AllDisplayTextColor));
            this.placeNameHolder = (LinearLayout) view.findViewById(R.id.placeNameHolder);
            this.placeImage = (ImageView) view.findViewById(R.id.placeImage);
            this.placeHolder.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener registered, taps are ignored rather than failing.
            if (TravelListAdapterVykaran.this.mItemClickListener != null) {
                TravelListAdapterVykaran.this.mItemClickListener.onItemClick(this.itemView, getPosition());
            }
        }
    }
}
