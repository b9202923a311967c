/*
 * Holds the build settings as compile-time string constants: target and host, window size and
 * flags, Android package, signing and versioning, ad switches, asset file patterns, extra sources
 * and libraries, manifest fragments and a flag for each runtime module. Every value is a String,
 * even numbers and switches, so any reader must parse it; switches use "1" and "0", except
 * LIVEDEBUGGER, which is "true".
 */
package com.zenlera.sophiasworld;

class MonkeyConfig{
	
	static final String CONFIG="release";
	static final String LANG="java";
	static final String TARGET="android";
	static final String HOST="macos";
	static final String GLFW_WINDOW_TITLE="Super Adventure";
	/**
	 * Width and height must parse as integers, so "987" and "712" give a 987 by 712 window.
	 */
	static final String GLFW_WINDOW_WIDTH="987";
	static final String GLFW_WINDOW_HEIGHT="712";
	static final String GLFW_WINDOW_FULLSCREEN="0";
	static final String GLFW_WINDOW_RESIZABLE="0";
	static final String GLFW_USE_MINGW="0";
	static final String ANDROID_APP_PACKAGE="com.appgame.Superadv";
	static final String ANDROID_APP_LABEL="Super Adventure";
	static final String ANDROID_SCREEN_ORIENTATION="landscape";
	static final String ANDROID_NATIVE_GL_ENABLED="0";
	static final String ANDROID_KEY_STORE="../../release-key.keystore";
	static final String ANDROID_KEY_STORE_PASSWORD="password";
	static final String ANDROID_KEY_ALIAS="release-key-alias";
	static final String ANDROID_KEY_ALIAS_PASSWORD="password";
	static final String ANDROID_VERSION_CODE="1";
	static final String ANDROID_VERSION_NAME="1.0";
	static final String ADMOB_PUBLISHER_ID="ca-app-pub-0000000000000000/0000000000";
	/**
	 * Of these four ad switches only VUNGLE_ADS is "1", which matches the Vungle calls made in
	 * VungleWrapper.
	 */
	static final String ADMOB_ADS="0";
	static final String CHARTBOOST_ADS="0";
	static final String REVMOB_ADS="0";
	static final String VUNGLE_ADS="1";
	static final String ANDROID_LIBGOOGLEPLAY_AVAILABLE="1";
	static final String ANDROID_SIGN_APP="0";
	static final String IOS_BUNDLE_ID="com.mobsoft.Superadve";
	static final String IOS_PRODUCT_NAME="Super Adventure";
	static final String IOS_INTERFACE_ORIENTATION="landscape";
	static final String WIN8_PRODUCT_ID="";
	static final String WIN8_DISPLAY_NAME="com.mobsoft.Superadve";
	static final String WIN8_DESCRIPTION="A Mario-like platform game.";
	static final String WIN8_SCREEN_ORIENTATION="2";
	/**
	 * File patterns are glob lists separated by '|' (TEXT_FILES also uses ';').
	 */
	static final String MUSIC_FILES="*.mp3|*.m4a";
	static final String SOUND_FILES="*.mp3|*.m4a";
	static final String IMAGE_FILES="*.png|*.jpg";
	static final String BINARY_FILES="*.txt|*.bin|*.dat";
	static final String TEXT_FILES="*.txt|*.xml|*.json|*.ini;*.atlas;*.json;";
	/**
	 * These are absolute paths on the build machine: an interface definition to compile in and a
	 * jar to link.
	 */
	static final String SRCS="/Applications/Monkey/modules/brl/native/android_iab/src/com/android/vending/billing/IInAppBillingService.aidl";
	static final String LIBS="/Users/devuser/Dropbox/Monkey/modules_ext/fairlight/vendor/chartboost/native/chartboost-3.3.0/chartboost.jar";
	static final String CPP_GC_MODE="1";
	static final String CPP_GC_TRIGGER="500000";
	static final String SAFEMODE="0";
	/**
	 * Manifest fragments are raw XML text ending in a newline; MAIN adds the in-app billing
	 * permission, while the other two hold only a newline.
	 */
	static final String ANDROID_MANIFEST_ACTIVITY="\n";
	static final String ANDROID_MANIFEST_MAIN="<uses-permission android:name=\"com.android.vending.BILLING\" />\n";
	static final String ANDROID_MANIFEST_APPLICATION="\n";
	static final String ADMOB_ANDROID_TEST_DEVICE1="TEST_EMULATOR";
	static final String ADMOB_ANDROID_TEST_DEVICE2="ABCDABCDABCDABCDABCDABCDABCDABCD";
	static final String ADMOB_ANDROID_TEST_DEVICE3="";
	static final String ADMOB_ANDROID_TEST_DEVICE4="";
	static final String VERSION="2.5";
	static final String TOUCHDEVICE="1";
	static final String MOJO_IMAGE_FILTERING_ENABLED="1";
	static final String LIVEDEBUGGER="true";

	static final String MOJO_HICOLOR_TEXTURES="1";

	/**
	 * Each _IMPLEMENTED flag is "1", marking the matching runtime module as present in this build.
	 */
	static final String BRL_THREAD_IMPLEMENTED="1";
	static final String OPENGL_GLES20_ENABLED="0";
	static final String OPENGL_DEPTH_BUFFER_ENABLED="0";
	static final String BRL_MONKEYSTORE_IMPLEMENTED="1";
	static final String BRL_DATABUFFER_IMPLEMENTED="1";
	static final String BRL_STREAM_IMPLEMENTED="1";
	static final String BRL_FILESTREAM_IMPLEMENTED="1";
	static final String MOJO_DRIVER_IMPLEMENTED="1";
	static final String BRL_GAMETARGET_IMPLEMENTED="1";
	static final String BRL_HTTPREQUEST_IMPLEMENTED="1";

	static final String PLATFORM="";

}
