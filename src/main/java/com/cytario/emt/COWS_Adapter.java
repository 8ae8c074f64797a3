/*
 * Renders the COWS items as a RecyclerView of sections, each titled by an item key and holding a
 * nested list whose COWS_ChildAdapter gets this adapter as its listener. When an option is chosen,
 * the chosen value replaces any earlier choice for the same key in selected. The sum over all
 * chosen values then goes to the activity's onListInteraction. Items not yet answered add nothing,
 * so the score grows as the user works down the list.
 */
package com.cytario.emt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * One section per COWS item, each listing its options through COWS_ChildAdapter. Keeps the chosen
 * option of each item and reports the total score to the activity.
 */
public class COWS_Adapter extends RecyclerView.Adapter<COWS_Adapter.ViewHolder> implements COWS_ChildAdapter.OnListInteractionListener {

    private COWS_CalculatorActivity activity;
    private ArrayList<String> keys;
    private LinkedHashMap<String, ArrayList<COWS_Value>> items;
    private HashMap<String, COWS_Value> selected = new HashMap<String, COWS_Value>();

    public COWS_Adapter(COWS_CalculatorActivity activity, LinkedHashMap<String, ArrayList<COWS_Value>> items) {
        this.activity = activity;
        this.items = items;
        // A snapshot of the keys in the map's insertion order, so position n maps to the nth item;
        // keys added to the map later are not shown.
        this.keys = new ArrayList<String>(items.keySet());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cows_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String key = keys.get(position);
        holder.textViewTitle.setText(key);
        holder.list.setAdapter(new COWS_ChildAdapter(activity, this, key, items.get(key)));
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    @Override
    public void onListInteraction(String key, COWS_Value selectedCowValue) {
        // Replacing by key means a changed answer is not counted twice: choosing a score of 2 and
        // then 1 for one item leaves 1 in the total.
        selected.put(key, selectedCowValue);
        int score = 0;
        for (COWS_Value value : selected.values()) {
            score += value.getScore();
        }
        activity.onListInteraction(score);
    }

    public interface OnListInteractionListener {
        void onListInteraction(Integer score);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textViewTitle;
        public final RecyclerView list;

        public ViewHolder(View view) {
            super(view);
            textViewTitle = view.findViewById(R.id.textViewTitle);
            list = view.findViewById(R.id.list);
            list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
    }
}
