/*
 * Builds and multiplies 4x4 float matrices stored as flat 16-element arrays in column-major order,
 * where element (row, col) sits at index col*4 + row. Both methods write into an array the caller
 * supplies and return that same array, so calls can be chained without allocating.
 */
package com.velvaro.zapvisionembedaar.matrixtools;

public class MatrixTools {
    /**
     * Overwrites all 16 entries, so out needs at least 16 elements; only the diagonal indices 0,
     * 5, 10 and 15 get 1.
     */
    public static float[] mat4f_LoadIdentity(float[] out)
    {
        out[0]  = 1.0f; out[1]  = 0.0f; out[2]  = 0.0f; out[3]  = 0.0f;
        out[4]  = 0.0f; out[5]  = 1.0f; out[6]  = 0.0f; out[7]  = 0.0f;
        out[8]  = 0.0f; out[9]  = 0.0f; out[10] = 1.0f; out[11] = 0.0f;
        out[12] = 0.0f; out[13] = 0.0f; out[14] = 0.0f; out[15] = 1.0f;
        return out;
    }
    /**
     * Computes out = a × b one column at a time: column j of out is a applied to column j of b,
     * e.g. out[0] = a[0]·b[0] + a[4]·b[1] + a[8]·b[2] + a[12]·b[3]. All of a is copied into locals
     * first, and each column of b is read before the same column of out is written, so out may be
     * the same array as a or b. With a set to the identity, out ends up equal to b.
     */
    public static float[] mat4f_MultiplyMat4f(float[] a, float[] b, float[] out) {
        float a00 = a[0],
                a01 = a[1],
                a02 = a[2],
                a03 = a[3];
        float a04 = a[4],
                a05 = a[5],
                a06 = a[6],
                a07 = a[7];
        float a08 = a[8],
                a09 = a[9],
                a10 = a[10],
                a11 = a[11];
        float a12 = a[12],
                a13 = a[13],
                a14 = a[14],
                a15 = a[15];
        float b0 = b[0],
                b1 = b[1],
                b2 = b[2],
                b3 = b[3];
        out[0] = b0 * a00 + b1 * a04 + b2 * a08 + b3 * a12;
        out[1] = b0 * a01 + b1 * a05 + b2 * a09 + b3 * a13;
        out[2] = b0 * a02 + b1 * a06 + b2 * a10 + b3 * a14;
        out[3] = b0 * a03 + b1 * a07 + b2 * a11 + b3 * a15;
        b0 = b[4];
        b1 = b[5];
        b2 = b[6];
        b3 = b[7];
        out[4] = b0 * a00 + b1 * a04 + b2 * a08 + b3 * a12;
        out[5] = b0 * a01 + b1 * a05 + b2 * a09 + b3 * a13;
        out[6] = b0 * a02 + b1 * a06 + b2 * a10 + b3 * a14;
        out[7] = b0 * a03 + b1 * a07 + b2 * a11 + b3 * a15;
        b0 = b[8];
        b1 = b[9];
        b2 = b[10];
        b3 = b[11];
        out[8] = b0 * a00 + b1 * a04 + b2 * a08 + b3 * a12;
        out[9] = b0 * a01 + b1 * a05 + b2 * a09 + b3 * a13;
        out[10] = b0 * a02 + b1 * a06 + b2 * a10 + b3 * a14;
        out[11] = b0 * a03 + b1 * a07 + b2 * a11 + b3 * a15;
        b0 = b[12];
        b1 = b[13];
        b2 = b[14];
        b3 = b[15];
        out[12] = b0 * a00 + b1 * a04 + b2 * a08 + b3 * a12;
        out[13] = b0 * a01 + b1 * a05 + b2 * a09 + b3 * a13;
        out[14] = b0 * a02 + b1 * a06 + b2 * a10 + b3 * a14;
        out[15] = b0 * a03 + b1 * a07 + b2 * a11 + b3 * a15;
        return out;
    }
}
