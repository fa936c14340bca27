/*
 * Declares the JNI bindings to the native library "zcv", which the static initializer loads.
 * Pipelines, camera and sequence sources, trackers, face meshes and landmarks are referred to by
 * int handles: each *_create returns one, the other calls take it, and each *_create here has a
 * matching *_destroy. Sources and most trackers take a pipeline handle when created. Matrices,
 * poses and mesh data come back as float, short or byte arrays, and many array getters have a
 * *_size partner.
 */
package com.velvaro.zcv;

import android.content.Context;

public class ZCV
{
    /**
     * Runs once, the first time any member of this class is used. If the library can't be found,
     * System.loadLibrary throws UnsatisfiedLinkError, and later uses of the class then fail with
     * NoClassDefFoundError.
     */
    static
    {
        System.loadLibrary("zcv");
    }

    /**
     * Takes the Android Context; the Java side keeps no reference to it.
     */
    public static native void android_application_context_set(Context ctx);
    public static native void analytics_project_id_set(String id);

    public static native void initialize();
    public static native boolean loaded();

    /**
     * Both take a camera model array and the canvas size in pixels as ints; the _ext form also
     * takes near and far values. Each returns a new float array.
     */
    public static native float[] projection_matrix_from_camera_model(float[] cameraModel, int canvasWidth, int canvasHeight);
    public static native float[] projection_matrix_from_camera_model_ext(float[] cameraModel, int canvasWidth, int canvasHeight, float near, float far);
    public static native float[] invert(float[] mat);

    /**
     * An int getter and setter pair for the native log level.
     */
    public static native int log_level();
    public static native void log_level_set(int level);


    /**
     * These return nothing; in this class the outcome can be read back only through the
     * permission_granted_* and permission_denied_* queries below.
     */
    public static native void permission_request_camera();
    public static native void permission_request_motion();
    public static native void permission_request_all();

    public static native void permission_request_ui();


    public static native boolean permission_granted_camera();
    public static native boolean permission_granted_motion();
    public static native boolean permission_granted_all();

    public static native boolean permission_denied_camera();
    public static native boolean permission_denied_motion();
    public static native boolean permission_denied_any();

    public static native void permission_denied_ui();


    /**
     * camera_id, camera_name and camera_user_facing take an index next to camera_count.
     * camera_default_device_id picks an id by facing flag and returns the same string type that
     * camera_source_create takes as deviceID.
     */
    public static native int camera_count();

    public static native String camera_id(int index);
    public static native String camera_name(int index);
    public static native boolean camera_user_facing(int index);
    public static native String camera_default_device_id(boolean userFacing);


    /**
     * The returned int is the pipeline handle that the pipeline_*, source and tracker calls take
     * as their first or pipeline argument.
     */
    public static native int pipeline_create();
    public static native void pipeline_destroy(int pipeline);

    public static native int pipeline_frame_number(int pipeline);

    public static native void pipeline_frame_update(int pipeline);
    public static native void pipeline_process_gl(int pipeline);

    /**
     * Three ways to get the camera pose: relative to a caller-supplied origin array, from device
     * attitude with a cameraRelative flag, or with no options.
     */
    public static native float[] pipeline_camera_model(int pipeline);
    public static native float[] pipeline_camera_pose_with_origin(int pipeline, float[] origin);
    public static native float[] pipeline_camera_pose_with_attitude(int pipeline, boolean cameraRelative);
    public static native float[] pipeline_camera_pose_default(int pipeline);


    /**
     * Each sample is a double timestamp plus three float axes; the attitude matrix form takes a
     * whole float array and no timestamp.
     */
    public static native void pipeline_motion_accelerometer_submit(int pipeline, double timestamp, float x, float y, float z);
    public static native void pipeline_motion_rotation_rate_submit(int pipeline, double timestamp, float x, float y, float z);
    public static native void pipeline_motion_attitude_submit(int pipeline, double timestamp, float x, float y, float z);
    public static native void pipeline_motion_attitude_matrix_submit(int pipeline, float[] matrix);


    /**
     * Recording starts with a frame count; the recorded bytes come back from
     * pipeline_sequence_record_data, and their length also from
     * pipeline_sequence_record_data_size.
     */
    public static native void pipeline_sequence_record_start(int pipeline, int framecount);
    public static native void pipeline_sequence_record_stop(int pipeline);
    public static native void pipeline_sequence_record_clear(int pipeline);
    public static native void pipeline_sequence_record_device_attitude_matrices_set(int pipeline, boolean enabled);
    public static native byte[] pipeline_sequence_record_data(int pipeline);
    public static native int pipeline_sequence_record_data_size(int pipeline);


    /**
     * pixelformat carries a code from velvaro_frame_pixel_format_t, for example 4 for NV12 or 5 for
     * RGBA. attitudeQuatAsFloat4 holds four floats.
     */
    public static native void pipeline_camera_frame_submit(int pipeline,
                                                           byte[] pixelData,
                                                           int width,
                                                           int height,
                                                           int pixelformat,
                                                           float[] cameraFrameModel,
                                                           float[] attitudeQuatAsFloat4,
                                                           boolean userFacing);
    /**
     * These take a frame handle named frame, not a pipeline handle.
     */
    public static native void pipeline_camera_frame_upload_gl(int frame);
    public static native int pipeline_camera_frame_user_data(int frame);
    public static native boolean pipeline_camera_frame_user_facing(int frame);
    public static native float[] pipeline_camera_frame_device_attitude(int frame);
    public static native float[] pipeline_camera_frame_camera_attitude(int frame);
    public static native int pipeline_camera_frame_texture_gl(int frame);
    /**
     * Takes the preview width and height and a flag that forces square crops, and returns the
     * matrix as a float array.
     */
    public static native float[] pipeline_camera_frame_texture_matrix(int frame, int previewWidth, int previewHeight, boolean alwaysUseSquareCrops);


    /**
     * Each constant's type equals its ordinal: 0 through 7 in declaration order.
     */
    enum velvaro_frame_pixel_format_t
    {
        FRAME_PIXEL_FORMAT_I420  (0),
        FRAME_PIXEL_FORMAT_I420A (1),
        FRAME_PIXEL_FORMAT_I422  (2),
        FRAME_PIXEL_FORMAT_I444  (3),
        FRAME_PIXEL_FORMAT_NV12  (4),
        FRAME_PIXEL_FORMAT_RGBA  (5),
        FRAME_PIXEL_FORMAT_BGRA  (6),
        FRAME_PIXEL_FORMAT_Y     (7),

        ;

        /**
         * Set only by the constructor.
         */
        private int type;
        velvaro_frame_pixel_format_t(int type)
        {
            this.type = type;
        }
    }


    /**
     * Created from a pipeline handle and a device ID string; the returned handle goes to start,
     * pause, the torch calls and destroy.
     */
    public static native int camera_source_create(int pipeline,
                                                  String deviceID);
    public static native void camera_source_destroy(int cameraSource);

    public static native void camera_source_start(int cameraSource);
    public static native void camera_source_pause(int cameraSource);

    public static native void camera_source_activate_torch(int cameraSource);
    public static native void camera_source_disable_torch(int cameraSource);


    public static native int sequence_source_create(int pipeline);
    public static native void sequence_source_destroy(int sequenceSource);

    public static native void sequence_source_start(int sequenceSource);
    public static native void sequence_source_pause(int sequenceSource);

    /**
     * Takes the whole file as a byte array; the playback rate is capped separately as a float per
     * second.
     */
    public static native void sequence_source_load_from_memory(int sequenceSource, byte[] originalFileData);
    public static native void sequence_source_max_playback_fps_set(int sequenceSource, float perSecond);


    /**
     * Created on a pipeline; the handle controls enabling, target loading and anchor queries, and
     * target_loaded_version reports the loaded target as an int.
     */
    public static native int zapvision_marker_tracker_create(int pipeline);
    public static native void zapvision_marker_tracker_destroy(int zapvisionMarkerTracker);

    public static native boolean zapvision_marker_tracker_enabled(int zapvisionMarkerTracker);
    public static native void zapvision_marker_tracker_enabled_set(int zapvisionMarkerTracker, boolean value);
    public static native void zapvision_marker_tracker_target_load_from_memory(int tracker, byte[] originalFileData);
    public static native int zapvision_marker_tracker_target_loaded_version(int tracker);

    /**
     * Anchors are addressed by index i next to anchor_count; anchor_id gives each one's string id.
     */
    public static native int zapvision_marker_tracker_anchor_count(int zapcodeTracker);
    public static native String zapvision_marker_tracker_anchor_id(int zapcodeTracker, int i);

    /**
     * Same three pose forms as the image and face trackers: raw, relative to an origin array with
     * a cameraRelative flag, and with the flag alone.
     */
    public static native float[] zapvision_marker_tracker_anchor_pose_raw(int zapcodeTracker, int i);
    public static native float[] zapvision_marker_tracker_anchor_pose(int zapcodeTracker, int i, float[] origin, boolean cameraRelative);
    public static native float[] zapvision_marker_tracker_anchor_pose_camera_relative(int zapcodeTracker, int i, boolean cameraRelative);

    /**
     * Per-anchor data: type and category as ints, QR content as a String, and a dense value as a
     * long.
     */
    public static native int zapvision_marker_tracker_anchor_type(int zapcodeTracker, int i);
    public static native int zapvision_marker_tracker_anchor_category(int zapcodeTracker, int i);
    public static native String zapvision_marker_tracker_anchor_qr(int zapcodeTracker, int i);
    public static native long zapvision_marker_tracker_anchor_dense(int zapcodeTracker, int i);

    public static native void zapvision_marker_tracker_record_sequence(int zapcodeTracker);


    /**
     * Created from a handle named faceAnchor, not a pipeline; each update takes the camera frame
     * model, camera pose and a visible flag, and the anchor pose is then read as a float array.
     */
    public static native int face_landmark_create(int faceAnchor);
    public static native void face_landmark_destroy(int faceLandmark);
    public static native void face_landmark_update(int faceLandmark, float[] cameraFrameModel, float[] cameraPose, boolean visible);
    public static native float[] face_landmark_anchor_pose(int faceLandmark);


    /**
     * Created without a pipeline; the mesh is loaded from a default, a default face, a simplified
     * full head, or bytes, with flags choosing the eye, mouth, nose and ear parts.
     */
    public static native int face_mesh_create();
    public static native void face_mesh_destroy(int faceMesh);
    public static native void face_mesh_load_default(int faceMesh);
    public static native void face_mesh_load_default_face(int faceMesh, boolean includeEyeMesh, boolean includeMouthMesh, boolean includeNoseMesh);
    public static native void face_mesh_load_default_full_head_simplified(int faceMesh, boolean includeEyeMesh, boolean includeMouthMesh, boolean includeNoseMesh, boolean includeEarMesh);
    public static native void face_mesh_load_from_memory(int faceMesh, byte[] meshData, boolean includeEyeMesh, boolean includeMouthMesh, boolean includeNoseMesh, boolean includeEarMesh);

    /**
     * Updated with the same inputs as face_landmark_update. Indices come back as short[], while
     * vertices, normals and UVs come back as float[], each with a _size call.
     */
    public static native void face_mesh_update(int faceMesh, float[] cameraFrameModel, float[] cameraPose, boolean visible);
    public static native int face_mesh_loaded_version(int faceMesh);
    public static native short[] face_mesh_indices(int faceMesh);
    public static native int face_mesh_indices_size(int faceMesh);
    public static native float[] face_mesh_vertices(int faceMesh);
    public static native int face_mesh_vertices_size(int faceMesh);
    public static native float[] face_mesh_normals(int faceMesh);
    public static native int face_mesh_normals_size(int faceMesh);
    public static native float[] face_mesh_uvs(int faceMesh);
    public static native int face_mesh_uvs_size(int faceMesh);


    /**
     * Has no indexed anchors: a single pose is read through the raw, origin and camera-relative
     * getters.
     */
    public static native int instant_world_tracker_create(int pipeline);
    public static native void instant_world_tracker_destroy(int instantWorldTracker);
    public static native boolean instant_world_tracker_enabled(int instantWorldTracker);
    public static native void instant_world_tracker_enabled_set(int instantWorldTracker, boolean enabled);
    /**
     * Both setters take an x, y, z offset from the camera and, last, the pipeline handle.
     */
    public static native void instant_world_tracker_anchor_pose_set_from_camera_offset(int instantWorldTracker, float x, float y, float z, int pipeline);
    public static native void instant_world_tracker_anchor_pose_set_from_camera_offset_raw(int instantWorldTracker, float x, float y, float z, int pipeline);
    public static native float[] instant_world_tracker_anchor_pose_raw(int instantWorldTracker);
    public static native float[] instant_world_tracker_anchor_pose(int instantWorldTracker, float[] origin, boolean cameraRelative);
    public static native float[] instant_world_tracker_anchor_pose_camera_relative(int instantWorldTracker, boolean cameraRelative);


    /**
     * Targets are addressed by targetIndex next to target_count, which is separate from the
     * per-anchor index i used further down.
     */
    public static native int image_tracker_create(int pipeline);
    public static native void image_tracker_destroy(int imageTracker);

    public static native boolean image_tracker_enabled(int imageTracker);
    public static native void image_tracker_enabled_set(int imageTracker, boolean value);
    public static native void image_tracker_target_load_from_memory(int tracker, byte[] originalFileData);
    public static native int image_tracker_target_loaded_version(int tracker);
    public static native int image_tracker_target_count(int tracker);
    public static native int image_tracker_target_type(int tracker, int targetIndex);
    /**
     * Preview data for each target: a mesh in short index and float attribute arrays, RGBA bytes
     * with width and height, and compressed bytes with a MIME type string, each with a size call.
     */
    public static native short[] image_tracker_target_preview_mesh_indices(int tracker, int targetIndex);
    public static native int image_tracker_target_preview_mesh_indices_size(int tracker, int targetIndex);
    public static native float[] image_tracker_target_preview_mesh_vertices(int tracker, int targetIndex);
    public static native int image_tracker_target_preview_mesh_vertices_size(int tracker, int targetIndex);
    public static native float[] image_tracker_target_preview_mesh_normals(int tracker, int targetIndex);
    public static native int image_tracker_target_preview_mesh_normals_size(int tracker, int targetIndex);
    public static native float[] image_tracker_target_preview_mesh_uvs(int tracker, int targetIndex);
    public static native int image_tracker_target_preview_mesh_uvs_size(int tracker, int targetIndex);
    public static native byte[] image_tracker_target_preview_rgba(int tracker, int targetIndex);
    public static native int image_tracker_target_preview_rgba_size(int tracker, int targetIndex);
    public static native int image_tracker_target_preview_rgba_width(int tracker, int targetIndex);
    public static native int image_tracker_target_preview_rgba_height(int tracker, int targetIndex);
    public static native byte[] image_tracker_target_preview_compressed(int tracker, int targetIndex);
    public static native int image_tracker_target_preview_compressed_size(int tracker, int targetIndex);
    public static native String image_tracker_target_preview_compressed_mimetype(int tracker, int targetIndex);
    /**
     * Per-target float geometry: top and bottom radius, side length, and a physical scale factor.
     */
    public static native float image_tracker_target_radius_top(int tracker, int targetIndex);
    public static native float image_tracker_target_radius_bottom(int tracker, int targetIndex);
    public static native float image_tracker_target_side_length(int tracker, int targetIndex);
    public static native float image_tracker_target_physical_scale_factor(int tracker, int targetIndex);

    /**
     * The anchor count, id and the three pose forms follow the same pattern as the marker tracker.
     */
    public static native int image_tracker_anchor_count(int imageTracker);
    public static native String image_tracker_anchor_id(int imageTracker, int i);
    public static native float[] image_tracker_anchor_pose_raw(int imageTracker, int i);
    public static native float[] image_tracker_anchor_pose(int imageTracker, int i, float[] origin, boolean cameraRelative);
    public static native float[] image_tracker_anchor_pose_camera_relative(int imageTracker, int i, boolean cameraRelative);
    
    
    /**
     * Created from an int named frame rather than a pipeline; the maximum number of faces has a
     * setter and getter, and the model comes from the default or from bytes.
     */
    public static native int face_tracker_create(int frame);
    public static native void face_tracker_destroy(int faceTracker);

    public static native boolean face_tracker_enabled(int faceTracker);
    public static native void face_tracker_enabled_set(int faceTracker, boolean value);
    public static native void face_tracker_max_faces_set(int faceTracker, int value);
    public static native int face_tracker_max_faces(int faceTracker);
    public static native void face_tracker_model_load_default(int faceTracker);
    public static native void face_tracker_model_load_from_memory(int tracker, byte[] originalFileData);
    public static native int face_tracker_model_loaded_version(int tracker);
    public static native int face_tracker_anchor_count(int faceTracker);
    public static native String face_tracker_anchor_id(int faceTracker, int i);
    public static native float[] face_tracker_anchor_pose_raw(int faceTracker, int i);
    public static native float[] face_tracker_anchor_pose(int faceTracker, int i, float[] origin, boolean cameraRelative);
    public static native float[] face_tracker_anchor_pose_camera_relative(int faceTracker, int i, boolean cameraRelative);
    /**
     * For each anchor, the expression and identity coefficients come back as float arrays.
     */
    public static native float[] face_tracker_anchor_expression_coefficients(int faceTracker, int i);
    public static native float[] face_tracker_anchor_identity_coefficients(int faceTracker, int i);
}
