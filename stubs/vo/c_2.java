// Facade: kotlin.random.Random under the minified name vo.c_2 (w = Random.Default, f = nextInt(from, until)).
package vo;

public class c_2 {
    public static final c_2 w = new c_2(kotlin.random.Random.Default);

    private final kotlin.random.Random random;

    private c_2(kotlin.random.Random random) {
        this.random = random;
    }

    public int f(int from, int until) {
        return random.nextInt(from, until);
    }
}
