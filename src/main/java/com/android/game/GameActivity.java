/*
 * Runs the game on the Cocos2d-x engine activity and wires the GarraVio_2 singleton into it.
 * onCreate hands that singleton the activity, a new Cocos2dxBridge and an empty FrameLayout, then
 * reports the creation. Every later lifecycle callback and activity result goes to the same
 * instance.
 */
package com.android.game;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import GartaNor.Cocos2dxBridge;
import TorsaNix.GarraVio_2;

import org.cocos2dx.lib.Cocos2dxActivity;

/** The game's activity: it hands the SDK its layout and the engine bridge, and forwards its lifecycle. */
public class GameActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty FrameLayout becomes the content view before init runs, so the layout
        // GarraVio_2 receives is already attached to the window.
        FrameLayout layout = new FrameLayout(this);
        setContentView(layout);
        GarraVio_2.getInstance().init(this, new Cocos2dxBridge(), layout);
        GarraVio_2.getInstance().onActivityCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        GarraVio_2.getInstance().onActivityStarted(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GarraVio_2.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy reach GarraVio_2 before the superclass handles them, which is
        // the reverse of start and resume.
        GarraVio_2.getInstance().onActivityPaused(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        GarraVio_2.getInstance().onActivityStopped(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        GarraVio_2.getInstance().onActivityDestroyed(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GarraVio_2.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }
}
