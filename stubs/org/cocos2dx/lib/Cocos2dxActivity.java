// Stand-in for the Cocos2d-x engine's activity (org.cocos2dx.lib.Cocos2dxActivity); the engine is not rebuilt.
// It has no GL thread: runOnGLThread runs the task on the activity's main thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        // Called on the main thread, this runs the task at once, whereas the engine always queues
        // it for its GL thread.
        runOnUiThread(runnable);
    }
}
