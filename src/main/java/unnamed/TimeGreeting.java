/*
 * Shows the current local time followed by a greeting chosen by the hour of the day.
 */
package unnamed;

import java.util.Calendar;

import calrarel.CalraRel;

public final class TimeGreeting implements Action {
   static {
      CalraRel.classLoaded("uz");
   }

   public final void execute() {
      // Time fields are not zero-padded, so 9:05:07 appears as 9:5:7.
      Calendar calendar = Calendar.getInstance();
      StringBuffer text;
      (text = new StringBuffer()).append(calendar.get(Calendar.HOUR_OF_DAY)).append(':');
      text.append(calendar.get(Calendar.MINUTE)).append(':');
      text.append(calendar.get(Calendar.SECOND)).append('\n');
      int hour;
      // Hours 0–4, 5–8, 9–12, 13–16, 17–21 and 22–23 select greetings 0 to 5; for example, hour 13
      // selects greetings[3].
      if((hour = calendar.get(Calendar.HOUR_OF_DAY)) < 5) {
         text.append(Strings.greetings[0]);
      } else if(hour < 9) {
         text.append(Strings.greetings[1]);
      } else if(hour < 13) {
         text.append(Strings.greetings[2]);
      } else if(hour < 17) {
         text.append(Strings.greetings[3]);
      } else if(hour < 22) {
         text.append(Strings.greetings[4]);
      } else {
         text.append(Strings.greetings[5]);
      }

      main.GameCanvas.showMessage(text.toString());
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("uz");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
