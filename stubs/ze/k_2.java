// Facade: kotlin.NoWhenBranchMatchedException under the minified name ze.k_2.
package ze;

public class k_2 extends kotlin.NoWhenBranchMatchedException {
    public k_2() {
    }
}
