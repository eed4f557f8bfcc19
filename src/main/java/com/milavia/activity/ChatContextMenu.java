/*
 * Shows a context menu for one chat message and returns the chosen action to the launching screen
 * as a result code. The layout comes from the message type in the launch intent. The caller's list
 * position goes in and comes back out under the "position" extra, so the caller knows which
 * message the action is for. A touch that reaches the activity itself closes it without setting a
 * result.
 */
package com.milavia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.milavia.hackbuteer.R;
import com.hyphenate.chat.EMMessage;

public class ChatContextMenu extends BaseFragmentActivity{
    private int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EMMessage.Type.TXT.ordinal();
        // type is compared with EMMessage.Type ordinals; a missing extra (-1) or any type other
        // than text, image, voice or video leaves the activity with no content view.
        int type = getIntent().getIntExtra("type",-1);

        if(type == EMMessage.Type.TXT.ordinal()){
            setContentView(R.layout.context_menu_for_text);
        }else if(type == EMMessage.Type.IMAGE.ordinal()){
            setContentView(R.layout.context_menu_for_image);
        }else if(type == EMMessage.Type.VOICE.ordinal()){
            setContentView(R.layout.context_menu_for_voice);
        }else if(type == EMMessage.Type.VIDEO.ordinal()){
            setContentView(R.layout.context_menu_for_video);
        }
        // The position is not read or checked here; it is echoed back unchanged, and stays -1 if
        // the caller sent none.
        position = getIntent().getIntExtra("position",-1);
    }

    /**
     * Returning true consumes the touch, and finishing without setResult leaves the default
     * cancelled result.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    /**
     * Result codes 1 to 6 stand for copy, delete, forward, open, download and to-cloud in that
     * order. Each method returns the launch position and closes the menu.
     */
    public void copy(View view){
        setResult(1, new Intent().putExtra("position",position
        ));
        finish();
    }
    public void delete(View view){
        setResult(2, new Intent().putExtra("position",position
        ));
        finish();
    }
    public void forward(View view){
        setResult(3, new Intent().putExtra("position",position
        ));
        finish();
    }
    public void open(View view){
        setResult(4, new Intent().putExtra("position",position
        ));
        finish();
    }
    public void download(View view){
        setResult(5, new Intent().putExtra("position",position
        ));
        finish();
    }
    public void toCloud(View view){
        setResult(6, new Intent().putExtra("position",position
        ));
        finish();
    }
}
