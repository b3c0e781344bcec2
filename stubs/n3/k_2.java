// Stand-in for the ads SDK's load error.
package n3;

public class k_2 {
}
