/*
 * Turns a tap on the daily-rites list into a screen to open. A list position maps straight to a
 * CaseID, while the aarti entry first builds a dialog of names read from the database. The chosen
 * dialog index then selects both the CaseID and the raw track, so names, rows and tracks must stay
 * in the same order. onCreate relies on the inherited layout holding the R.id.list RecyclerView.
 */
package com.pririlin.marathiritirivaj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririlin.marathiritirivaj.util.SimpleCrypto;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The daily-rites screen: the grammar screen's layout, menu, billing, consent and ads around the
 * PlaceDataNityaKarma list. Item 0 lists the aartis, which open with their track; every other item
 * opens its text.
 */
public class NityaKarmaMainActivity extends vykaranMainActivity {
    private static final String SECRET_KEY_STRING = "qssfFs32fFwada";
    // Items 1..20 are CaseID 95..114; aartis 1..29 are CaseID 115..143 and play R.raw one..twentynine.
    private static final int FIRST_AARTI = 115;
    /**
     * Index i is the track of aarti i + 1; the length, 29, also sizes the dialog and bounds which
     * rows are used.
     */
    private static final int[] AARTI_TRACKS = {R.raw.one, R.raw.two, R.raw.three, R.raw.four, R.raw.five,
            R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine, R.raw.ten, R.raw.eleven, R.raw.twelve,
            R.raw.thirteen, R.raw.fourteen, R.raw.fifteen, R.raw.sixteen, R.raw.seventeen, R.raw.eighteen,
            R.raw.ninteen, R.raw.twenty, R.raw.twentyone, R.raw.twentytwo, R.raw.twentythree,
            R.raw.twentyfour, R.raw.twentyfive, R.raw.twentysix, R.raw.twentyseven, R.raw.twentyeight,
            R.raw.twentynine};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TravelListAdapterNityaKarma adapter = new TravelListAdapterNityaKarma(this);
        ((RecyclerView) findViewById(R.id.list)).setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            if (position == 0) {
                showAartis(view);
            } else {
                Intent intent = new Intent(NityaKarmaMainActivity.this, ShowSummary.class);
                // Position 1 gives "95" and position 20 gives "114"; the value goes as a String
                // because ShowSummary parses it with Long.parseLong.
                intent.putExtra("CaseID", Integer.toString(94 + position));
                startActivity(intent);
            }
        });
    }

    private void showAartis(View view) {
        SimpleCrypto crypto = new SimpleCrypto();
        final String[] names = new String[AARTI_TRACKS.length];
        for (incometaxact1961 row : new MySQLiteHelper(this).getAllCompaniesAct2013()) {
            // A row with srNo 120 gives index 5; rows outside 115..143 are skipped, and an aarti
            // with no row keeps a null name.
            int i = (int) row.getsrNo() - FIRST_AARTI;
            if (i >= 0 && i < names.length) names[i] = crypto.decrypt(SECRET_KEY_STRING, row.getHeader3());
        }
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(view.getContext());
        dialog.title = PlaceDataNityaKarma.placeNameArrayNityaKarma[0];
        dialog.items(names);
        dialog.itemsGravity = GravityEnum.CENTER;
        dialog.titleColor = view.getResources().getColor(R.color.AllDisplayTextColor);
        dialog.titleColorSet = true;
        dialog.contentColor = view.getResources().getColor(R.color.AllDisplayTextColor);
        dialog.contentColorSet = true;
        dialog.backgroundColor = view.getResources().getColor(R.color.webViewBackground);
        dialog.listCallback = (d, itemView, which, text) -> {
            Intent intent = new Intent(NityaKarmaMainActivity.this, ShowSummaryWithMusic.class);
            // which 0, the first name, opens CaseID 115 with R.raw.one.
            intent.putExtra("CaseID", Integer.toString(FIRST_AARTI + which));
            intent.putExtra("Track", AARTI_TRACKS[which]);
            startActivity(intent);
        };
        dialog.show();
    }
}
