/*
 * Static helpers for checking, creating, deleting, reading and writing files by path, and for the
 * app's internal files directory. The five file operations catch exceptions and report failure
 * through the return value (false or null) instead of throwing; getFilesDirPath does not catch.
 */
package app.util;

import com.galvator.android.utils.FrameworkApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

public abstract class FileUtils {

    /**
     * Any exception while checking, such as a null path, yields false.
     */
    public static boolean fileExists(String filePath){
        try{
          File f = new File(filePath);
          return (f.exists());
        } catch(Exception ex){
          return false;
        }     
      }
      
      
      /**
       * Returns the result of mkdirs only when the directory is missing; when it already exists,
       * or when an exception is caught, the result is true.
       */
      public static boolean createDir(String dirPath){
        try{
          File dir = new File(dirPath);
          if (!dir.exists())
            return dir.mkdirs();
        } catch (Exception ex){
          ex.printStackTrace();
        }
        return true;
      }
      
      
      /**
       * The result of delete is not checked, so true comes back whether or not the file was
       * removed or existed; false only when an exception is caught.
       */
      public static boolean deleteFile(String filePath){
        try{
        File f = new File(filePath);
        if (f.exists())
          f.delete();
        return true;
        } catch (Exception e){
        e.printStackTrace();
        return false;  
        }  
      }
      
      public static String readFile(String filePath){
        byte[] buffer = null;
        try{
          File file = new File(filePath);
          // The buffer is sized from file.length() cast to int, filled by a single read call and
          // decoded with the platform default charset; any exception gives null.
          buffer = new byte[(int)file.length()];
          FileInputStream fi = new FileInputStream(file);
          fi.read(buffer);
          fi.close();
          return new String(buffer);
        } catch(Exception ex) {
          ex.printStackTrace();
          return null;
        }
      }

      /**
       * Existing content is replaced, written in the platform default charset. Failures while
       * creating the directory or file are ignored, and the write is still attempted; false means
       * the write failed.
       */
      public static boolean writeFile(String filePath, String content){
          try {
            File file = new File(filePath);
            if (!file.exists()){
              new File(file.getParent()).mkdirs();
              file.createNewFile();
            }
          } catch (Exception ex) {}
          try {
            FileOutputStream fOut = new FileOutputStream(filePath);
            OutputStreamWriter writer = new OutputStreamWriter(fOut);
            writer.append(content);
            writer.flush();
            writer.close();
            fOut.close();
          } catch(Exception e) {
            e.printStackTrace();
            return false;
          }
          return true;
      }
    
    public static String getFilesDirPath(){
        // Absolute path of the app's internal files directory, taken from the application context
        // held by FrameworkApplication.
        return  FrameworkApplication.getAppContext().getFilesDir().getAbsolutePath();
    }
      
}
