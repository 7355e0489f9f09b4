/*
 * A plain Activity that shows the activity_sample layout, plus standalone helpers. They print a
 * fixed greeting, wrap a checked exception in an unchecked one, return the current Date, compare
 * successive clock readings, or run an empty ten-step loop. None of the helpers reads or writes
 * shared state, so they can be called in any order.
 */
package filler.stub.app.ui.sample;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import flc.ast.R;

public class SampleActivity
  extends Activity
{
  /**
   * Ignores its argument and prints Hello to standard output; sayHello and greet below behave the
   * same way.
   */
  public static void printHello(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  public static void sayHello(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  public static void greet(String[] paramArrayOfString)
  {
    System.out.println("Hello");
  }
  
  /**
   * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
   * Failed. Callers therefore need no throws clause and can reach the inner exception through
   * getCause(). failWrapped, raiseFailure and throwWrapped do the same.
   */
  public void throwFailure()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  /**
   * Each comparison takes a fresh clock reading, so up to three readings are made. With a start of
   * 1000, a second read of 1000 passes the first test, and a third read of 1001 skips the equality
   * branch and prints the forward message. checkClock, reportTimeDirection and compareClock repeat
   * this logic.
   */
  public void checkTimeFlow()
  {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == startMillis)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  public void checkClock()
  {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == startMillis)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  /**
   * Each call builds a new Date holding the time at construction; getNowDate does the same.
   */
  public Date getCurrentDate()
  {
    return new Date();
  }
  
  public void failWrapped()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  public void reportTimeDirection()
  {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == startMillis)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_sample);
  }
  
  public void raiseFailure()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  public Date getNowDate()
  {
    return new Date();
  }
  
  public void throwWrapped()
  {
    try
    {
      throw new Exception("Failed");
    }
    catch (Exception localException)
    {
      throw new RuntimeException(localException);
    }
  }
  
  public void compareClock()
  {
    long startMillis = System.currentTimeMillis();
    if (System.currentTimeMillis() < startMillis)
    {
      System.out.println("Time travelling, woo hoo!");
      return;
    }
    if (System.currentTimeMillis() == startMillis)
    {
      System.out.println("Time stood still!");
      return;
    }
    System.out.println("Ok, time still moving forward");
  }
  
  /**
   * The loop body is empty, so the ten iterations change no state; countToTen is identical.
   */
  public void loopTenTimes()
  {
    for (int i = 0; i < 10; i++) {}
  }
  
  public void countToTen()
  {
    for (int i = 0; i < 10; i++) {}
  }
}
