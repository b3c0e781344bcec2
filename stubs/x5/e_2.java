// Stand-in for the consent SDK's form error.
package x5;

public class e_2 {
}
