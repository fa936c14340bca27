// Facade: minified androidx.activity.result.contract.ActivityResultContract; the real class, so the library receives it.
package h;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class a_2<I, O> extends ActivityResultContract<I, O> {
}
