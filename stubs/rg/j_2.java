// Facade: minified com.google.android.gms.common.internal.IAccountAccessor; every value is a real accessor.
package rg;

import com.google.android.gms.common.internal.IAccountAccessor;

public interface j_2 extends IAccountAccessor {}
