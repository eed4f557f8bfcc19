/*
 * Ends a workout on ExerciseActivity's screen: it resets the play button, marks the status as
 * ended, and shows a summary dialog. The dialog copies the gNumText, impact and strength values
 * and picks a praise level from the score. It reaches the activity through the WorkoutEndHandler
 * given at construction, and because it touches views it must run on the main thread.
 */
package com.milavia.activity;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.hackbuteer.R;

class WorkoutFinishTask implements Runnable {
    final ExerciseActivity.WorkoutEndHandler owner;
    WorkoutFinishTask(ExerciseActivity.WorkoutEndHandler owner) { this.owner = owner; }
    @Override
    public void run() {
        owner.activity.playButton.setImageResource(R.mipmap.main_screen_play);
        // elapsedTime comes first, then the ended string is appended to it.
        owner.activity.statusText.setText(owner.activity.elapsedTime + owner.activity.context.getString(R.string.ended));
        LayoutInflater inflater = LayoutInflater.from(owner.activity);
        // The layout is inflated with a null parent because the dialog supplies the container
        // through setContentView.
        View view = inflater.inflate(R.layout.dialog_workout, null);
        ((TextView) view.findViewById(R.id.dialog_workout_tv_gNum)).setText(owner.activity.gNumText.getText());
        ((TextView) view.findViewById(R.id.dialog_workout_tv_impactNum)).setText(owner.activity.impactText.getText());
        ((TextView) view.findViewById(R.id.dialog_workout_tv_strengthNum)).setText(owner.activity.strengthText.getText());
        ImageView logoImageView = (ImageView) view.findViewById(R.id.dialog_workout_iv_praise);
        TextView praiseTextView = (TextView) view.findViewById(R.id.dialog_workout_tv_praise);
        // One praise level per 200 points of score
        switch (1 + owner.activity.score / 200) {
            // Integer division: score 450 gives 1 + 2 = 3, and scores 0 to 199 land here.
            case 1:
                praiseTextView.setText(owner.activity.context.getString(R.string.praise_language_1));
                logoImageView.setImageResource(R.mipmap.praise1);
                break;
            case 2:
                praiseTextView.setText(owner.activity.context.getString(R.string.praise_language_2));
                logoImageView.setImageResource(R.mipmap.praise2);
                break;
            case 3:
                praiseTextView.setText(owner.activity.context.getString(R.string.praise_language_3));
                logoImageView.setImageResource(R.mipmap.praise3);
                break;
            case 4:
                praiseTextView.setText(owner.activity.context.getString(R.string.praise_language_4));
                logoImageView.setImageResource(R.mipmap.praise4);
                break;
            case 5:
                praiseTextView.setText(owner.activity.context.getString(R.string.praise_language_5));
                logoImageView.setImageResource(R.mipmap.praise5);
                break;
            // Scores of 1000 or more give 6 or higher, and -200 or less give 0 or lower; both fall
            // back to level 1.
            default:
                praiseTextView.setText(owner.activity.context.getString(R.string.praise_language_1));
                logoImageView.setImageResource(R.mipmap.praise1);
                break;
        }
        Dialog dialog = new Dialog(owner.activity);
        // The button dismisses this dialog, and the listener also receives this task.
        view.findViewById(R.id.dialog_workout_btn).setOnClickListener(new DismissDialogListener(this, dialog));
        // This must come before setContentView, because window features are requested before
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Tapping outside closes the dialog, as does the button.
        dialog.setCanceledOnTouchOutside(true);
        // An empty BitmapDrawable replaces the window's default background, so only the inflated
        // layout's own look shows.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
    }
}
