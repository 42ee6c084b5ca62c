/*
 * Lists Places autocomplete predictions in a RecyclerView, one row each with the prediction's
 * primary text above its secondary text. setPredictions swaps the whole list and redraws every
 * row, and a tap hands that row's prediction to the listener set through setPlaceClickListener, if
 * one is set.
 */
package com.zalrodex.android.adapters.places;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.databinding.ItemPlaceBinding;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of Places autocomplete predictions: the place's name over the rest of its address.
 */
public class PlacePredictionAdapter extends RecyclerView.Adapter<PlacePredictionAdapter.PlacePredictionViewHolder> {

    public interface OnPlaceClickListener {
        void onPlaceClicked(AutocompletePrediction place);
    }

    /**
     * The adapter keeps its own list: the caller's elements are copied in, so later changes to the
     * caller's list do not alter the rows.
     */
    private final List<AutocompletePrediction> predictions = new ArrayList<>();
    /**
     * May stay null, and taps are then ignored.
     */
    private OnPlaceClickListener listener;

    public void setPlaceClickListener(OnPlaceClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the rows shown.
     */
    public void setPredictions(List<AutocompletePrediction> predictions) {
        this.predictions.clear();
        this.predictions.addAll(predictions);
        // Every row is redrawn, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PlacePredictionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlacePredictionViewHolder(ItemPlaceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlacePredictionViewHolder holder, int position) {
        AutocompletePrediction prediction = predictions.get(position);
        // Passing null asks for plain text, with no style applied to the part that matched the
        // query.
        holder.binding.textViewTitle.setText(prediction.getPrimaryText(null));
        holder.binding.textViewAddress.setText(prediction.getSecondaryText(null));
        // The listener is read at tap time, so a listener set after binding still receives the
        // click.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onPlaceClicked(prediction);
        });
    }

    @Override
    public int getItemCount() {
        return predictions.size();
    }

    static class PlacePredictionViewHolder extends RecyclerView.ViewHolder {
        final ItemPlaceBinding binding;

        PlacePredictionViewHolder(ItemPlaceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
