/*
 * Lazily created singleton that holds the process-wide Context and an int mode.
 * IMApplication.onCreate sets the application context, and initTask replaces it with the caller's
 * context while logging the user name.
 */
package com.dranomex.gsk.app;

import android.content.Context;

import com.dranomex.gsk.common.Logger;

public class IMEntrance {
   private Logger logger = Logger.getLogger(IMEntrance.class);
       
   private Context context = null;
   private int mode;
   private static IMEntrance sInstance = null;
   
   private IMEntrance(){
	   logger.debug("created");
   }

   /**
    * Synchronized so that concurrent first calls cannot create two instances.
    */
   public static synchronized IMEntrance getInstance(){
	   if(sInstance==null){
		   sInstance = new IMEntrance();
	   }
	   return sInstance;
   }

   public void initTask(Context ctx, String userName, String password) {
       // Any exception raised while logging or assigning is caught, and only its message is
       // logged.
       try {
           logger.debug("initTask ==>"+userName);
           this.context=ctx;
       } catch (Exception e) {
    	   logger.error(e.getMessage());
       }
   }
   
   public void reset() {
   }

   public void setMode(int mode) {
       this.mode = mode;
   }
   
   public void setContext(Context context) {
       this.context = context;
   }
   
   public int getMode() {
       return mode;
   }
  
   public Context getContext() {
       return context;
   }
  
}
