package io.flutter.embedding.android;

import android.app.Activity;

/**
 * Stand-in for the Flutter engine's host activity, which no registry here serves. It hosts no
 * engine and draws nothing: it is a plain {@link Activity} so that MainActivity can start.
 */
public class FlutterActivity extends Activity {
}
