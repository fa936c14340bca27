/*
 * Draws one textured rectangle with OpenGL ES 2.0. setup() compiles and links the shader pair,
 * looks up uniform and attribute locations, and uploads six interleaved vertices into a vertex
 * buffer. draw() then binds that program and buffer, loads the three matrices and the texture, and
 * issues two triangles. setup() must run on a thread with a current GL context before any draw()
 * call.
 */
package com.velvaro.zapvisionembedaar;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class PlaneDraw {
    /**
     * Program handle and shader locations stay 0 until createProgram() fills them.
     */
    private int mProgram;
    private int mUnifProjMatrix;
    private int mUnifCameraMatrix;
    private int mUnifModelViewMatrix;
    private int mUnifSkinSampler;
    private int mUnifPlaneScale;
    private int mAttrPosition;
    private int mAttrTexCoord;
    private int mVbo;

    /**
     * texture2DProj divides s and t by q. texCoord supplies only two components, so GL fills z=0
     * and w=1, and the lookup acts as a plain 2D sample.
     */
    private static final String mFragmentShader = "#define highp mediump\n#ifdef GL_ES\n    // define default precision for float, vec, mat.\n    precision highp float;\n#else\n#define highp\n#define mediump\n#define lowp\n#endif\n\nvarying vec4 skinTexVarying;\nuniform lowp sampler2D skinSampler;\n\nvoid main()\n{\n    gl_FragColor = texture2DProj(skinSampler, skinTexVarying);\n}\n";
    /**
     * planeScale scales only x and y. The scaled vertex then goes through modelView, camera and
     * projection in that order.
     */
    private static final String mVertexShader = "#ifndef GL_ES\n#define highp\n#define mediump\n#define lowp\n#endif\n\nattribute vec4 position;\nattribute vec4 texCoord;\nvarying vec4 skinTexVarying;\nuniform mat4 projMatrix;\nuniform mat4 cameraMatrix;\nuniform mat4 modelViewMatrix;\nuniform vec2 planeScale;\n\nvoid main()\n{\n    vec4 scaledPosition = vec4(planeScale, 1, 1) * position;\n    gl_Position = projMatrix * cameraMatrix * modelViewMatrix * scaledPosition;\n    skinTexVarying = texCoord;\n}\n";

    /**
     * Returns the shader handle without checking compile status, so a bad source surfaces only
     * when linking or drawing.
     */
    int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /**
     * Locations are queried after glLinkProgram because they only exist in a linked program.
     */
    void createProgram() {
        this.mProgram = GLES20.glCreateProgram();
        int vertexShader = this.compileShader(GLES20.GL_VERTEX_SHADER, mVertexShader);
        int fragmentShader = this.compileShader(GLES20.GL_FRAGMENT_SHADER, mFragmentShader);
        GLES20.glAttachShader(this.mProgram, vertexShader);
        GLES20.glAttachShader(this.mProgram, fragmentShader);
        GLES20.glLinkProgram(this.mProgram);
        this.mUnifProjMatrix = GLES20.glGetUniformLocation(this.mProgram, "projMatrix");
        this.mUnifCameraMatrix = GLES20.glGetUniformLocation(this.mProgram, "cameraMatrix");
        this.mUnifModelViewMatrix = GLES20.glGetUniformLocation(this.mProgram, "modelViewMatrix");
        this.mUnifSkinSampler = GLES20.glGetUniformLocation(this.mProgram, "skinSampler");
        this.mUnifPlaneScale = GLES20.glGetUniformLocation(this.mProgram, "planeScale");
        this.mAttrPosition = GLES20.glGetAttribLocation(this.mProgram, "position");
        this.mAttrTexCoord = GLES20.glGetAttribLocation(this.mProgram, "texCoord");
    }

    /**
     * Each matrix array is read as 16 column-major floats, since transpose is false. Depth testing
     * is switched off here and left off, so the plane draws over earlier geometry.
     */
    void draw(float[] projMatrix, float[] cameraMatrix, float[] modelViewMatrix, int texture) {
        GLES20.glUseProgram(this.mProgram);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glUniformMatrix4fv(this.mUnifProjMatrix, 1, false, FloatBuffer.wrap(projMatrix));
        GLES20.glUniformMatrix4fv(this.mUnifCameraMatrix, 1, false, FloatBuffer.wrap(cameraMatrix));
        GLES20.glUniformMatrix4fv(this.mUnifModelViewMatrix, 1, false, FloatBuffer.wrap(modelViewMatrix));
        // The base quad spans x -0.5..0.5 and y -0.125..0.125. Scaled by (5, 20), it becomes x
        // -2.5..2.5 and y -2.5..2.5, a 5 by 5 square.
        GLES20.glUniform2f(this.mUnifPlaneScale, 5.0F, 20.0F);
        GLES20.glUniform1i(this.mUnifSkinSampler, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.mVbo);
        // Interleaved vertices: 3 position floats followed by 2 texture coordinate floats (20 bytes)
        GLES20.glVertexAttribPointer(this.mAttrPosition, 3, GLES20.GL_FLOAT, false, 20, 0);
        GLES20.glEnableVertexAttribArray(this.mAttrPosition);
        GLES20.glVertexAttribPointer(this.mAttrTexCoord, 2, GLES20.GL_FLOAT, false, 20, 12);
        GLES20.glEnableVertexAttribArray(this.mAttrTexCoord);
        // Six vertices form two triangles that share the (-0.5, 0.125) and (0.5, -0.125) corners.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
    }

    void setup() {
        this.createProgram();
        // Each vertex is x, y, z, u, v. The UVs map the quad's corners onto the texture's 0..1
        // range.
        float[] vertices = new float[]{-0.5f, -0.125f, 0.0f, 0.0f, 0.0f, -0.5f, 0.125f, 0.0f, 0.0f, 1.0f, 0.5f, -0.125f, 0.0f, 1.0f, 0.0f, 0.5f, -0.125f, 0.0f, 1.0f, 0.0f, -0.5f, 0.125f, 0.0f, 0.0f, 1.0f, 0.5f, 0.125f, 0.0f, 1.0f, 1.0f};
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(vertices.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        floatBuffer.put(vertices);
        ((Buffer) floatBuffer).position(0);
        int[] buffers = new int[] {0};
        GLES20.glGenBuffers(1, buffers, 0);
        this.mVbo = buffers[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.mVbo);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, floatBuffer.capacity() * 4, floatBuffer, 35044);
        // Unbinding keeps later array-buffer calls elsewhere from changing this VBO.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    /**
     * Does no GL work, so it can run before a context exists.
     */
    PlaneDraw() {
    }
}
