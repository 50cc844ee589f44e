/*
 * Builds a fresh AlertDialog around the dialog_rating layout on every showDialog() and routes its
 * widgets to the one listener. The dismiss listener is installed at build time and removed by
 * submit just before dismissing, so each showing ends in exactly one of onSubmit and onDismiss.
 * The listener must be set before the dialog is used, since every callback calls it directly.
 */
package com.evririo.rajasthanisongs.ratinghelper;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import com.evririo.rajasthanisongs.R;

/**
 * Asks for a rating. Each rating change and the submit button reach the listener; closing the dialog
 * any other way (its later button, Back) calls onDismiss().
 */
public class RatingDialog {
    // the submit button of the dialog last shown, so that callers can animate it
    public static Button btnSubmit;
    private final Context context;
    private RatingDialogInterFace ratingDialogListener;

    public RatingDialog(Context context) {
        this.context = context;
    }

    public void setRatingDialogListener(RatingDialogInterFace ratingDialogListener) {
        this.ratingDialogListener = ratingDialogListener;
    }

    public void showDialog() {
        // Inflated with a null parent because the dialog supplies the container, so the root's own
        // layout params are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rating, null);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.rating_title)
                .setView(view)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        ratingDialogListener.onDismiss();
                    }
                })
                .create();
        final RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                // Fires on every change, whether from the user or from code, since fromUser is not
                // checked.
                ratingDialogListener.onRatingChanged(rating);
            }
        });
        btnSubmit = view.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // a submitted rating is no dismissal
                dialog.setOnDismissListener(null);
                // Dismissed before onSubmit, so a listener that opens another screen or dialog
                // does so with this one already gone.
                dialog.dismiss();
                ratingDialogListener.onSubmit(ratingBar.getRating());
            }
        });
        view.findViewById(R.id.btnLater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the dismiss listener, so Later reports onDismiss just as Back does.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * onRatingChanged may fire many times before either of the other two; onSubmit gets the bar's
     * rating at the moment of the tap.
     */
    public interface RatingDialogInterFace {
        void onDismiss();

        void onSubmit(float rating);

        void onRatingChanged(float rating);
    }
}
