// Stand-in for the Cocos Creator engine's activity (com.cocos.lib.CocosActivity); the engine is not rebuilt.
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
