/*
 * Shows a COWS scoring screen built from a JSON map of item groups passed in the launching intent.
 * onCreate decodes that map and gives it to a COWS_Adapter for the list, and the adapter reports
 * each new total through onListInteraction, which shows the number and a severity label.
 */
package com.cytario.emt;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class COWS_CalculatorActivity extends AppCompatActivity implements COWS_Adapter.OnListInteractionListener {

    RecyclerView recyclerView;
    TextView scoreText;
    TextView textViewCondition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cow_calculator);

        scoreText = findViewById(R.id.textViewScore);
        textViewCondition = findViewById(R.id.textViewCondition);
        // This label is the band for totals below 5, shown before any answer is chosen.
        textViewCondition.setText("No active withdrawal");

        if (getSupportActionBar() != null) {
            this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_actionbar)));
            getSupportActionBar().setTitle("COWS SCALE");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds
        // ArrayList<COWS_Value> lists; LinkedHashMap keeps the JSON key order.
        Type type = new TypeToken<LinkedHashMap<String, ArrayList<COWS_Value>>>() {
        }.getType();
        // The launching intent must carry a "list" string extra, because getExtras() returns null
        // when there are no extras.
        LinkedHashMap<String, ArrayList<COWS_Value>> cowsMap = new Gson().fromJson(getIntent().getExtras().getString("list"), type);

        COWS_Adapter adapter = new COWS_Adapter(this, cowsMap);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onListInteraction(Integer score) {
        scoreText.setText(String.format("%s", score));
        // The label is reset first so totals from 0 to 4 keep "No active withdrawal". For example,
        // 13 falls in 13–24 and shows Moderate, and 37 shows Severe Withdrawal.
        textViewCondition.setText("No active withdrawal");
        if (score >= 5 && score <= 12) {
            textViewCondition.setText("Mild");
        } else if (score >= 13 && score <= 24) {
            textViewCondition.setText("Moderate");
        } else if (score >= 25 && score <= 36) {
            textViewCondition.setText("Moderately Severe");
        } else if (score  > 36 ) {
            textViewCondition.setText("Severe Withdrawal");
        }
    }
}
