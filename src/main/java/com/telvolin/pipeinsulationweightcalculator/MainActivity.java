/*
 * Computes a pipe insulation weight from a pipe size and a material picked in two spinners, plus a
 * typed thickness and length, and shows a banner ad. onCreate binds the views, loads the ad, and
 * fills both spinners from DatabaseAccess lists. On a button click, calcFormula parses both text
 * fields and looks up the outside diameter and density by each spinner's selected position. It
 * stores the weight in the result field, which onClick then formats. Every lookup opens
 * DatabaseAccess, reads one list and closes it again.
 */
package com.telvolin.pipeinsulationweightcalculator;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    Spinner spinnerSize, spinnerMaterial;
    TextView textView1, textView2, textView3, textView4, resultTextView;
    EditText thickness, length;
    Button weightButton;
    /**
     * Inputs and output of calcFormula are kept as fields so onClick can read result after
     * calcFormula returns.
     */
    double thicknessValue, outsideDiameter, density, lengthValue, result;
    AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        spinnerSize = findViewById(R.id.sp1);
        spinnerMaterial = findViewById(R.id.sp2);
        textView1 = findViewById(R.id.btn1);
        textView2 = findViewById(R.id.tv2);
        thickness = findViewById(R.id.et1);
        length = findViewById(R.id.et2);
        resultTextView = findViewById(R.id.tv3);
        weightButton = findViewById(R.id.btn1);
        weightButton.setOnClickListener(this);

        // The spinners are filled here before any click can happen, because initOs and initDensity
        // look up values by each spinner's selected position.
        initSize();
        initMaterial();
    }

    public void initSize() {
        // list spinner content from sqlitedatabase call
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        List<String> sizes = databaseAccess.getSizes();
        databaseAccess.close();

        // Initializing an ArrayAdapter
        ArrayAdapter<String> sizeArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, sizes);
        spinnerSize.setAdapter(sizeArrayAdapter);

    }

    public double initOs() {
        // get os by position of size in list
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // The selected index goes straight to the query, so this assumes the sizes list and this
        // lookup share one order. Only the first returned value is used, and an empty list makes
        // get(0) throw.
        List<String> os = databaseAccess.getOs(spinnerSize.getSelectedItemPosition());
        databaseAccess.close();
        return Double.parseDouble(os.get(0));
    }

    public void initMaterial() {
        // list material from sqlitedatabase call
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        List<String> materials = databaseAccess.getMaterial();
        databaseAccess.close();

        // Initializing an ArrayAdapter
        ArrayAdapter<String> materialArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, materials);
        spinnerMaterial.setAdapter(materialArrayAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn1) {
            // Any exception lands in the catch and shows the same dialog, leaving the previous
            // result text unchanged. Examples are a NumberFormatException from an empty or
            // non-numeric field, or a failed lookup.
            try {
                calcFormula();
                // %.2f rounds to two decimals, so 0.1884 shows as 0.19 KG.
                resultTextView.setText(String.format("%.2f", result) + " KG");
            } catch (Exception e) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Please enter all fields");
                builder.show();
            }
        }
    }

    private void calcFormula() {
        // W = 3.14 x (t^2 + OD x t) x density x length / 1,000,000,000 in KG
        thicknessValue = Double.parseDouble(thickness.getText().toString());
        outsideDiameter = initOs();
        density = initDensity();
        lengthValue = Double.parseDouble(length.getText().toString());
        // Example: thickness 10 and diameter 50 give 3.14 × (100 + 500) = 1884. Times density 100
        // and length 1000 that is 188,400,000, and dividing by 1,000,000,000 gives 0.1884.
        result = ((3.14 * (thicknessValue * thicknessValue + outsideDiameter * thicknessValue) * density * lengthValue) / 1000000000);

    }

    public double initDensity() {
        // get density at position of material in list
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // Like initOs, this relies on the materials list and the density lookup sharing one order,
        // and it takes only the first value.
        List<String> density = databaseAccess.getDensity(spinnerMaterial.getSelectedItemPosition());
        databaseAccess.close();
        return Double.parseDouble(density.get(0));
    }

}
