// Stand-in for the Unity engine's player activity, which this project does not hold: no logic of its own.
package com.unity3d.player;

public class UnityPlayerActivity extends android.app.Activity {
}
