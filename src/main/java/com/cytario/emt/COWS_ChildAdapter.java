/*
 * Shows one COWS group's answers as a single-choice list of rows with radio images. The selected
 * flag lives on each COWS_Value, so it survives rebinding. A tap clears every flag, marks the
 * tapped value, passes it with this group's key to the listener and redraws all rows through
 * updateViews.
 */
package com.cytario.emt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class COWS_ChildAdapter extends RecyclerView.Adapter<COWS_ChildAdapter.ViewHolder> {

    private ArrayList<COWS_Value> cowsValues;
    private OnListInteractionListener listener;
    private String key;
    private COWS_Value selectedCowValue;
    private Context context;

    /**
     * The COWS_Adapter passed in must implement OnListInteractionListener, and key is sent back
     * unchanged with every selection.
     */
    public COWS_ChildAdapter(Context context, COWS_Adapter listener, String key, ArrayList<COWS_Value> cowsValues) {
        this.cowsValues = cowsValues;
        this.listener = listener;
        this.context = context;
        this.key = key;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gcs_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final COWS_Value cowValue = cowsValues.get(position);
        holder.textViewItem.setText(cowValue.getName());
        holder.textViewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row does nothing, so an answer cannot be cleared and is not
                // reported twice.
                if (cowValue.isSelect()) {
                    return;
                }
                // Inside this loop cowValue is the loop variable; after it, the name again means
                // the tapped value.
                for (COWS_Value cowValue : cowsValues) {
                    cowValue.setSelect(false);
                }
                // The early return means the flag was false, so this always sets it true and the
                // listener is always called.
                cowValue.setSelect(!cowValue.isSelect());
                if (cowValue.isSelect()) {
                    listener.onListInteraction(key, cowValue);
                }
                // All rows are rebound so the previously chosen row loses its highlight.
                notifyDataSetChanged();
            }
        });
        updateViews(cowValue, holder.textViewItem, holder.imageViewButton);
    }


    @Override
    public int getItemCount() {
        return cowsValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageViewButton;
        public final TextView textViewItem;

        public ViewHolder(View view) {
            super(view);
            imageViewButton = view.findViewById(R.id.imageview_button);
            textViewItem = view.findViewById(R.id.text_view_item);
        }
    }

    public interface OnListInteractionListener {
        void onListInteraction(String key, COWS_Value selectedCowValue);
    }

    /**
     * Selected rows get the filled radio image, action-bar background and white text. The others
     * get the outlined shape background and action-bar text.
     */
    private void updateViews(COWS_Value cowValue, TextView textView, ImageView imageView) {
        if (cowValue.isSelect()) {
            imageView.setImageResource(R.drawable.radiobuttonselected);
            textView.setBackgroundColor(context.getResources().getColor(R.color.color_actionbar));
            textView.setTextColor(context.getResources().getColor(R.color.color_white));
        } else {
            imageView.setImageResource(R.drawable.radiobutton);
            textView.setBackgroundResource(R.drawable.shape_square_green_inner_white);
            textView.setTextColor(context.getResources().getColor(R.color.color_actionbar));
        }
    }
}
