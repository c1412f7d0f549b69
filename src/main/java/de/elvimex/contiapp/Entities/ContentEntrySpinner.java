/*
 * Shows a drop-down whose entries come from an array of string resource ids, with one entry
 * preselected. The object is also the spinner's selection listener. It ignores the first callback
 * and, on each later choice, compares the stored match time with the current time. If the chosen
 * option at position 2 or 3 would remind the user after kickoff, it opens a warning dialog. The
 * team names and match index are only stored.
 */
package de.elvimex.contiapp.Entities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import de.elvimex.contiapp.R;
import de.elvimex.contiapp.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContentEntrySpinner implements ContentEntry, AdapterView.OnItemSelectedListener {

    private static final long serialVersionUID = -5142198624095726619L;

    Context context;
    Spinner spinnerView;
    String team1, team2;
    Date dateOfMatch;
    int matchIndex;

    /**
     * Set to false by the first onItemSelected call, which comes from the spinner's initial
     * selection, so only choices made later can raise a warning.
     */
    boolean first = true;


    /**
     * Spinner mit mehreren Auswahlmöglichkeiten.
     *
     * @param _context
     * @param choice
     * @param _matchIndex
     * @param _team1
     * @param _team2
     * @param _date
     * @param selectedValue
     */
    public ContentEntrySpinner(Context _context, int[] choice, int _matchIndex, String _team1, String _team2, Date _date, int selectedValue) {

        context = _context;

        team1 = _team1;
        team2 = _team2;
        dateOfMatch = _date;
        matchIndex = _matchIndex;

        spinnerView = new Spinner(_context);

        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        float dp = context.getResources().getDisplayMetrics().density;
        lparams.setMargins(0, Util.getDP(dp, 5), 0, Util.getDP(dp, 5));
        spinnerView.setLayoutParams(lparams);

        List<String> items = new ArrayList<String>();

        // Each int is a string resource id; the order of choice fixes the positions that
        // onItemSelected tests, so positions 2 and 3 are the third and fourth ids.
        for (int text : choice) {

            items.add(_context.getResources().getString(text));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(_context, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerView.setAdapter(adapter);
        // selectedValue is a zero-based index into the items built from choice.
        spinnerView.setSelection(selectedValue);
        spinnerView.setOnItemSelectedListener(this);
    }

    @Override
    public View getView() {

        return spinnerView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        //Die erste Auswahl kommt beim Erstellen des Spinners und wird übersprungen
        if (first) {

            first = false;

        } else {

            Date now = new Date();
            // Milliseconds until the match starts; the value is negative once the match has begun,
            // so both checks below then pass.
            long diff = dateOfMatch.getTime() - now.getTime();

            boolean showWarning = false;

            // Position 2 warns when less than 300,000 ms (5 min) remain and position 3 when less
            // than 900,000 ms (15 min) remain. A match 10 minutes away warns for position 3 but
            // not for position 2. Any other position never warns.
            if (position == 2 && diff < 5 * 60 * 1000) {

                showWarning = true;

            } else if (position == 3 && diff < 15 * 60 * 1000) {

                showWarning = true;
            }

            if (showWarning) {

                // Erinnerung läge nach dem Anpfiff

                AlertDialog alertDialog;
                alertDialog = new AlertDialog.Builder(context).create();
                alertDialog.setTitle(R.string.error_title);
                alertDialog.setMessage(context.getResources().getString(R.string.Anpfiff_vor_Reminder));
                // The button label is the literal "OK", not a string resource; clicking it only
                // dismisses the dialog.
                alertDialog.setButton("OK", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void destroy() {

    }
}
