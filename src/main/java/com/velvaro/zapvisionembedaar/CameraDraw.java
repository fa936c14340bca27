/*
 * Draws the current camera frame as a full-screen background with OpenGL ES 2.0. setup must run
 * first, with a GL context current: through createProgram it compiles and links the shader pair
 * and caches the uniform and attribute locations, then it uploads two triangles into a buffer
 * object. On each frame, draw asks the ZCV pipeline for the frame texture and a texture matrix,
 * binds them together with the buffer, and issues one six-vertex draw. Until the pipeline reports
 * a texture, draw does nothing.
 */
package com.velvaro.zapvisionembedaar;

import android.opengl.GLES20;

import com.velvaro.zcv.ZCV;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * This is a custom class that draws the camera to the background of the screen using a sample shader.
 */

public class CameraDraw {

    /**
     * Program handle set by createProgram; it stays zero until setup runs.
     */
    private int mProgram;

    /**
     * Location of skinTexTransform, the 4x4 matrix that the vertex shader applies to every texture
     * coordinate.
     */
    private int mUnifSkinTextureTransform;
    private int mUnifSkinSampler;

    /**
     * Locations looked up after linking; draw points them at byte offsets 0 and 12 within each
     * 20-byte vertex.
     */
    private int mAttrPosition;
    private int mAttrTexCoord;

    /**
     * Buffer object name created in setup, holding the 30 floats of the quad.
     */
    private int mVbo;

    /**
     * The position passes through untransformed, so the quad's corners at -1 and 1 span all of
     * clip space. Only the texture coordinate goes through the pipeline's matrix. Outside GL ES
     * the precision words are defined away.
     */
    private final static String mVertexShader =
            "#ifndef GL_ES\n" +
                    "#define highp\n" +
                    "#define mediump\n" +
                    "#define lowp\n" +
                    "#endif\n" +
                    "\n" +
                    "attribute vec4 position;\n" +
                    "attribute vec4 texCoord;\n" +
                    "varying vec4 skinTexVarying;\n" +
                    "uniform mat4 skinTexTransform;\n" +
                    "\n" +
                    "void main()\n" +
                    "{\n" +
                    "    gl_Position = position;\n" +

                    "    skinTexVarying = skinTexTransform * texCoord;\n" +
                    "}\n";

    /**
     * texture2DProj divides the coordinate by its w component before sampling, so the matrix may
     * carry a projective mapping. Under GL ES, highp is redefined as mediump, so the default
     * precision line sets mediump.
     */
    private final static String mFragmentShader =
            "#define highp mediump\n" +
                    "#ifdef GL_ES\n" +
                    "    // define default precision for float, vec, mat.\n" +
                    "    precision highp float;\n" +
                    "#else\n" +
                    "#define highp\n" +
                    "#define mediump\n" +
                    "#define lowp\n" +
                    "#endif\n" +
                    "\n" +
                    "varying vec4 skinTexVarying;\n" +
                    "uniform lowp sampler2D skinSampler;\n" +
                    "\n" +
                    "void main()\n" +
                    "{\n" +
                    "    gl_FragColor = texture2DProj(skinSampler, skinTexVarying);\n" +
                    "}\n";

    CameraDraw() {
    }


    /**
     * Returns the new shader handle for createProgram to attach.
     */
    int compileShader(int type, String src) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, src);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /**
     * Locations are found by the variable names in the shader strings, so renaming one there means
     * changing the matching string here; an unmatched name yields -1.
     */
    void createProgram() {
        mProgram = GLES20.glCreateProgram();

        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, mVertexShader);
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, mFragmentShader);

        GLES20.glAttachShader(mProgram, vertexShader);
        GLES20.glAttachShader(mProgram, fragmentShader);

        GLES20.glLinkProgram(mProgram);

        mUnifSkinTextureTransform = GLES20.glGetUniformLocation(mProgram, "skinTexTransform");
        mUnifSkinSampler = GLES20.glGetUniformLocation(mProgram, "skinSampler");

        mAttrPosition = GLES20.glGetAttribLocation(mProgram, "position");
        mAttrTexCoord = GLES20.glGetAttribLocation(mProgram, "texCoord");

    }

    /**
     * width, height and mirrored are passed only to the pipeline's matrix query.
     */
    void draw(int pipeline, int width, int height, boolean mirrored) {

        int cameraTex = ZCV.pipeline_camera_frame_texture_gl(pipeline);
        // Zero means the pipeline has no camera frame texture yet, so nothing is bound or drawn.
        if (cameraTex == 0) {
            return;
        }

        // only render when we have a camera frame texture

        GLES20.glUseProgram(mProgram);

        // The matrix is fetched every frame for the current surface size and mirror flag, then
        // uploaded to skinTexTransform.
        float cameraTextureMatrix[] = ZCV.pipeline_camera_frame_texture_matrix(pipeline, width, height, mirrored);

        GLES20.glUniformMatrix4fv(
                mUnifSkinTextureTransform,
                1,
                false,
                FloatBuffer.wrap(cameraTextureMatrix)
        );

        // The sampler reads texture unit 0, and the bind below goes to whichever unit is active;
        // this method never changes the active unit.
        GLES20.glUniform1i(mUnifSkinSampler, 0);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, cameraTex);

        // The buffer must be bound before glVertexAttribPointer, because the last argument is then
        // read as a byte offset into mVbo.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVbo);
        // Bind the VBO as usual..

        GLES20.glVertexAttribPointer(
                mAttrPosition,
                3,
                GLES20.GL_FLOAT,
                false,
                5 * 4,
                0
        );
        // The stride is 5 floats of 4 bytes, which is 20 bytes per vertex; position is the first 3
        // floats.
        GLES20.glEnableVertexAttribArray(mAttrPosition);

        // The texture coordinate is 2 floats starting at byte 12, right after x, y and z.
        GLES20.glVertexAttribPointer(
                mAttrTexCoord,
                2,
                GLES20.GL_FLOAT,
                false,
                5 * 4,
                3 * 4
        );
        GLES20.glEnableVertexAttribArray(mAttrTexCoord);

        // The six vertices form the quad's two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
        // and then draw the first 6 vertices

    }


    /**
     * Must be called on the GL thread before the first draw.
     */
    void setup() {

        createProgram();

        FloatBuffer vbo;
        // 6 vertices times 5 floats times 4 bytes is 120 bytes, allocated direct and in native
        // order as GL needs for client data.
        ByteBuffer vboBb = ByteBuffer.allocateDirect(6 * 5 * 4);
        vboBb.order(ByteOrder.nativeOrder());
        vbo = vboBb.asFloatBuffer();
        // Each row is x, y, z, u, v. The texture corners (0,0) to (1,1) sit on the clip corners
        // (-1,-1) to (1,1).
        vbo.put(new float[]{
                -1, -1, 0, 0, 0,
                -1, 1, 0, 0, 1,
                1, -1, 0, 1, 0,

                1, -1, 0, 1, 0,
                -1, 1, 0, 0, 1,
                1, 1, 0, 1, 1,

        });
        // Rewinds the buffer; otherwise glBufferData would start reading after the 30 floats just
        // written.
        vbo.position(0);
        // define a VBO to store the full-screen quad

        int[] vboHandle = new int[]{0};
        GLES20.glGenBuffers(1, vboHandle, 0);
        // Records the generated name in mVbo in the same step as binding it.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVbo = vboHandle[0]);
        // capacity 30 times (32 / 8 = 4) gives the 120 bytes uploaded.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER,
                vbo.capacity() * (Float.SIZE / Byte.SIZE),
                vbo,
                GLES20.GL_STATIC_DRAW);
        // Unbinds so later array-buffer calls cannot overwrite the quad.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);


    }
}
