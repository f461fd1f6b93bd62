/*
 * Application subclass that holds process-wide statics: the app context captured in onCreate, the
 * current activity set by screens, and a shared four-thread executor. Its helpers start activities
 * from that context. When a first start fails with a message naming FLAG_ACTIVITY_NEW_TASK, they
 * add that flag and retry. AppInitializer runs only after the context is stored.
 */
package com.galvator.android.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.storage.AppInitializer;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FrameworkApplication extends Application {

	public static String packageName = "com.galvator.android.apps.haptic";
	/**
	 * Built once when the class loads, giving "Android/data/com.galvator.android.apps.haptic".
	 * Later changes to packageName do not update it.
	 */
	public static String externalDataPath = "Android/data/" + packageName;

	/**
	 * Its threads are created on first use and shared by every caller of getExecutor.
	 */
	static ExecutorService executor = Executors.newFixedThreadPool(4);

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// The context is stored before AppInitializer.init, so init code can already call
		// getAppContext.
		appContext = getApplicationContext();
		
		AppInitializer.init();
	}

	private static Activity currentActivity; 

	private static Context appContext;

	public static Context getAppContext() {
		// Nếu cách này lỗi thì có thể là do bạn chưa setCurrentActivity cho ứng dụng của bạn
		Context context = appContext;
		// Before onCreate has run, this falls back to the current activity, and returns null if
		// none is set.
		if (context==null) {
			if (currentActivity==null) context=FrameworkApplication.getActivity(); 
			else context=currentActivity;
		}
		
		return context;
	}

	public static Activity getActivity() {
		return getCurrentActivity();
	}

	public static ExecutorService getExecutor() {
		return executor;
	}

	public static Activity getCurrentActivity(){

		return currentActivity;
	}
	
	/**
	 * Compares class names against ActivityManager's running-service list. On newer Android
	 * versions that list covers only the caller's own services.
	 */
	public static boolean isServiceRunning(Class<?> serviceClass) { 
		ActivityManager manager = (ActivityManager)getAppContext().getSystemService(Context.ACTIVITY_SERVICE); 
		for 
		(ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) { 
			if ( serviceClass.getName().equals( service.service.getClassName() ) ) {
				return true; 
			} 
		}
		return false; 
	}

	public static void setCurrentActivity(Activity currentActivity){

		FrameworkApplication.currentActivity = currentActivity;
		// Seeds appContext from the first activity when onCreate has not stored it yet.
		if (appContext==null) appContext=currentActivity.getApplicationContext();
	}

	public static void startActivitySafely(Intent intent) {
		Context context = getAppContext();
		try {
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			// The retry only happens when the message mentions the flag. The flag is added to the
			// caller's own intent.
			if (e.getMessage() != null && e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					context.startActivity(intent);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	public static void startActivityWithData(Class<?> cls, String... data) {
		String param = "";
		// Only the first string is used. It is stored under "data", or "" is stored when none is
		// given.
		if(data.length>0) param = data[0];
		
		Context context = getAppContext();
		Intent activityIntent = new Intent(context, cls);
		activityIntent.setAction(Intent.ACTION_MAIN);
		activityIntent.putExtra("data", param);
		try {
			context.startActivity(activityIntent);
		} catch (Exception err) {
			if (err.getMessage() != null && err.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
				activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// A failure on this retry is not caught here and reaches the caller.
				context.startActivity(activityIntent);
			}
			err.printStackTrace();
		}

	}

	public static void startActivityWithBundle(Class<?> cls, Bundle params) {
		Context context = getAppContext();
		Intent activityIntent = new Intent(context, cls);
		activityIntent.setAction(Intent.ACTION_MAIN);
		if (params != null) {
			// Extras are copied by type: lists as string lists, and Integer, Long and Boolean as
			// typed values. Any other value goes through getString, so a value that is not a
			// String arrives as null.
			for (String key : params.keySet()) {
				if (params.get(key) instanceof ArrayList) activityIntent.putStringArrayListExtra(key, params.getStringArrayList(key));
				else if (params.get(key) instanceof Integer) activityIntent.putExtra(key, params.getInt(key));
				else if (params.get(key) instanceof Long) activityIntent.putExtra(key, params.getLong(key));
				else if (params.get(key) instanceof Boolean) activityIntent.putExtra(key, params.getBoolean(key));
				else activityIntent.putExtra(key, params.getString(key));
			}
		}
		try {
			context.startActivity(activityIntent);
		} catch (Exception err) {
			try {
				if (err.getMessage() != null && err.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
					activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(activityIntent);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}		
	}
}
