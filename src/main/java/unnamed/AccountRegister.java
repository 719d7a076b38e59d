/*
 * Registers a new name and password pair in the saved preferences, using what was typed on the
 * login screen. The saved list is parsed into key-value pairs. If an entry already has the same
 * name, registration stops with a message. Otherwise the whole list is rebuilt with the new pair
 * at the end and saved back under the same preference key.
 */
package unnamed;

import calrarel.CalraRel;

public final class AccountRegister implements Action {
   /**
    * Null until a saved list is parsed, then replaced on each execute that finds one.
    */
   private KeyValue[] accounts = null;
   private final String accountsKey = Strings.accountKeys[0];

   static {
      CalraRel.classLoaded("va");
   }

   @Override
   public final void execute() {
      String name = LoginScreen.getInstance().nameInput.getText().trim();
      String password = LoginScreen.getInstance().passwordInput.getText();
      // The name is trimmed but the password is not, so a password made only of spaces passes this
      // check.
      if(!name.equals("") && !password.equals("")) {
         String stored;
         String[] lines;
         // Saved accounts are kept as "name|password" lines.
         if((stored = Preferences.load(this.accountsKey)) != null && stored.length() > 0) {
            lines = StringTools.split(stored, "\n");
            this.accounts = new KeyValue[lines.length];

            for(int i = 0; i < this.accounts.length; ++i) {
               String[] parts = StringTools.split(lines[i], "|");
               // Names are compared exactly and case-sensitively, and a match returns before
               // anything is saved.
               if(name.equals(parts[0])) {
                  main.GameCanvas.showMessage("T\u00e0i kho\u1ea3n \u0111\u00e3 t\u1ed3n t\u1ea1i!");
                  return;
               }

               this.accounts[i] = new KeyValue(parts[0], parts[1]);
            }
         }

         String accountList = "";
         if(this.accounts != null && this.accounts.length > 0) {
            for(int i = 0; i < this.accounts.length; ++i) {
               accountList = (new StringBuffer(String.valueOf(accountList))).append(this.accounts[i].key).append("|").append(this.accounts[i].value).append("\n").toString();
            }
         }

         // The new pair goes last with no trailing newline; for example, saved "a|1" plus name "b"
         // and password "2" is saved as "a|1\nb|2".
         accountList = (new StringBuffer(String.valueOf(accountList))).append(name).append("|").append(password).toString();
         Preferences.save(this.accountsKey, accountList);
         main.GameCanvas.showMessage("Th\u00eam t\u00e0i kho\u1ea3n th\u00e0nh c\u00f4ng!");
      } else {
         main.GameCanvas.showMessage("Nh\u1eadp t\u00e0i kho\u1ea3n v\u00e0 m\u1eadt kh\u1ea9u!");
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("va");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
