/*
 * Shows the rows from PlaceDataAaapleSan as name-and-image cards and forwards taps to a listener
 * the caller registers. The item count and each bind read a newly built placeList(), and the bound
 * position is used directly as an index into it. Holders are inner instances, so they can read the
 * adapter's context and listener. Each holder sets its name colour once, when the row is inflated.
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

import java.util.List;

import h9.x_2;

//the adapter class extends RecyclerView Adapter
public class TravelListAdapterAapleSan extends RecyclerView.Adapter {
    /**
     * Needed both for the image resource lookup and for the holder's text colour.
     */
    Context mContext;
    /**
     * Null until a listener is registered, and taps are dropped while it is null.
     */
    OnItemClickListener mItemClickListener;


    //needed method 01 - the constructor method which receives the context from the calling activity
    public TravelListAdapterAapleSan (Context context) {
        mContext = context;
    }

    //Needed Method 03 - Specify what layout to inflate for the single row
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View photoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_places, parent, false);

        TravelListAdapterAapleSan.ViewHolder viewHolder = new TravelListAdapterAapleSan.ViewHolder(photoView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Required because the class extends the raw Adapter type. Every holder here comes from
        // onCreateViewHolder, so the cast holds.
        onBindViewHolder((TravelListAdapterAapleSan.ViewHolder) holder, position);
    }

    //Needed Method 04 - Specify what action to bind  based on the view holder for the single row
    public void onBindViewHolder(TravelListAdapterAapleSan.ViewHolder holder, int position) {

        //Get the current place
        PlaceDataAaapleSan placeData = new PlaceDataAaapleSan();
        // A new PlaceDataAaapleSan list is built for each bind, so the row at a position is
        // whatever that list holds there at this moment.
        List<Place> placeList = placeData.placeList();
        Place currentPlace = placeList.get(position);

        // Set the data in the views
        holder.placeName.setText(currentPlace.name);
        x_2.e(mContext)
             .d(currentPlace.getImageResourceId(mContext))
             .a(holder.placeImage);

    }

    //Needed Method 02 - Return the number of items in the list
    @Override
    public int getItemCount() {
        PlaceDataAaapleSan placeData = new PlaceDataAaapleSan();
        // The count must match the list used in binding, or positions would run past its end.
        List<Place> placeList = placeData.placeList();

        return placeList.size();
    }

    //Needed Method 05 - needed for our on click listener
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout placeHolder;
        public TextView placeName;
        public LinearLayout placeNameHolder;
        public ImageView placeImage;

        public ViewHolder(View itemView) {
            super(itemView);
            placeHolder = (LinearLayout) itemView.findViewById(R.id.mainHolder);
            placeName = (TextView) itemView.findViewById(R.id.placeName);
            // As an inner class, the holder reads mContext to apply AllDisplayTextColor to the
            // name. This happens once per inflated row, not on each bind, so recycled rows keep
            // it.
            placeName.setTextColor(mContext.getResources().getColor(R.color.AllDisplayTextColor));
            placeNameHolder = (LinearLayout) itemView.findViewById(R.id.placeNameHolder);
            placeImage = (ImageView) itemView.findViewById(R.id.placeImage);
            // Tapping the mainHolder container routes to this holder's onClick.
            placeHolder.setOnClickListener(this);
        }

        @Override
        public void onClick(View v){
            if(mItemClickListener != null)
            {
                // Forwards the row's root view and its current position, not the container that
                // received the tap.
                mItemClickListener.onItemClick(itemView,getPosition());

            }

        }
    }

    //Needed Method 06 - OnItemClickListener
    public interface OnItemClickListener
    {
        public void onItemClick(View view, int position);
    }

    //Needed Method 07 - setOnItemClickListener
    public void setOnItemClickListener(OnItemClickListener mItemClickListener)
    {
        // A later call replaces the earlier listener. null disables forwarding.
        this.mItemClickListener = mItemClickListener;
    }

}
