// Stand-in for the ads SDK's ad listener: e is a failed load, i a load; the others do nothing here.
package n3;

public abstract class c_2 {
    public void Q() {
    }

    public void e(k_2 error) {
    }

    public void i() {
    }

    public void d() {
    }

    public void o() {
    }
}
