/*
 * Holds process-wide state as public static fields on the Application subclass, which other
 * classes read and write directly. It also provides two helpers: a connectivity check and a
 * capture of a view into a bitmap. The fields keep their values only while the process lives, and
 * they return to these initializers after a restart.
 */
package com.briderix.star.zombie.photo.editor;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

public class AppSettings extends Application {
   public static String appName = null;
   public static int launchCount = 0;
   public static Bitmap cachedImage = null;
   public static int mode = 1;
   public static int clickCount = 0;

   public static boolean adEnabled = false;
   public static String adUrl = null;
   public static String adsLabel = "Ads By Example Studio";
   public static String developerName = "Example Studio";

   public static String exitAdUrl     ="http://adnetwork.example/api/getNetWork.php?Account_Id=12&Account_Type=exit";
	public static String tickAdUrl     = "http://adnetwork.example/api/getNetWork.php?Account_Id=12&Account_Type=ticktostart";
	public static String horizontalAdUrl = "http://adnetwork.example/api/getNetWork.php?Account_Id=12&Account_Type=horizontal";
	public static String adKey="";

   public static String marketUrl = "market://details?id=";
   public static String marketUrlPrefix = "market://details?id=";
   public static String storeSearchUrl = "market://search?q=pub:Example+Studio";

   public static int counter = 0;

    public static boolean ready = false;
         public static int adRequestCount =0;
         public static int adShowCount =0;
         public static int adClickCount =0;
         public static int adLoadCount =0;      
         protected static Bitmap screenshot = null;

         //	- check network connectivity
         public static boolean isNetworkAvailable(Context ctx) {
                 // CONNECTIVITY_SERVICE is the Context constant inherited through Application, so
                 // any Context can be passed as ctx.
                 ConnectivityManager connectivityManager = (ConnectivityManager) ctx
                                 .getSystemService(CONNECTIVITY_SERVICE);
                 NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                 // With no active network the info is null and the result is false, while a
                 // connection still being set up already counts as available.
                 return (networkInfo != null && networkInfo.isConnectedOrConnecting());
         }

         //function to take screenShot 
         public static Bitmap captureView(View view) {
                  // Width and height come from the last layout pass, and a view that has not been
                  // laid out has zero size, which createBitmap rejects with an
                  // IllegalArgumentException.
                  Bitmap result = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                                  Bitmap.Config.ARGB_8888);
                  Canvas canvas = new Canvas(result);
                  // draw paints the view's current content into result through this canvas; at
                  // ARGB_8888's four bytes per pixel, a 1080 by 1920 view fills 8,294,400 bytes.
                  view.draw(canvas);
                  return result;
          }
         
         public static Bitmap editBitmap = null;
         public static Bitmap savedBitmap = null;
         public static int savedIndex = 0;
}
