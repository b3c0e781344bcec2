// Stand-in for the consent SDK's debug settings and their builder a_3. The stand-in has no use for
// the settings, so the builder drops them.
package x5;

import android.content.Context;

public class a_2 {
    public static class a_3 {
        public a_3(Context context) {
        }

        public a_3 b(int debugGeography) {
            return this;
        }

        public a_3 c(boolean testDevice) {
            return this;
        }

        public a_2 a() {
            return new a_2();
        }
    }
}
