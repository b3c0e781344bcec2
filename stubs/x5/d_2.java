// Stand-in for the consent SDK's request parameters and their builder a_2. The stand-in has no
// use for the parameters, so the builder drops them.
package x5;

public class d_2 {
    public static class a_2 {
        public a_2 b(boolean underAgeOfConsent) {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }
}
