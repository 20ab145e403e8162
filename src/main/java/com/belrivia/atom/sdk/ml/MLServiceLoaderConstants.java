/*
 * Holds the fully qualified names of TensorFlow Lite and Google Play services classes, interfaces,
 * methods and an enum constant. Being plain strings, they can be looked up at runtime, and nothing
 * here forces those libraries to be present at compile time. The names fall into class names,
 * tensor and listener names, and method names.
 */
package com.belrivia.atom.sdk.ml;

/**
 * A class containing constants for ML service loader operations using reflection.
 * These constants are used to identify TensorFlow Lite classes and methods at runtime.
 */
public class MLServiceLoaderConstants {
    // Class names
    public static final String TFLITE_CLASS_NAME = "com.google.android.gms.tflite.java.TfLite";
    /**
     * Nested types use the binary name with '$' (Interpreter$Options), the form Class.forName
     * expects; a dotted name would not resolve.
     */
    public static final String INTERPRETER_CLASS_NAME = "org.tensorflow.lite.Interpreter";
    public static final String INTERPRETER_OPTIONS_CLASS_NAME = "org.tensorflow.lite.Interpreter$Options";
    public static final String INTERPRETER_RUNTIME_CLASS_NAME = "org.tensorflow.lite.InterpreterApi";
    public static final String INTERPRETER_RUNTIME_OPTIONS_CLASS_NAME = "org.tensorflow.lite.InterpreterApi$Options";
    public static final String GPU_DELEGATE_CLASS_NAME = "org.tensorflow.lite.gpu.GpuDelegate";
    public static final String GPU_DELEGATE_NATIVE_CLASS_NAME = "org.tensorflow.lite.gpu.GpuDelegateNative";
    public static final String COMPATIBILITY_LIST_CLASS_NAME = "org.tensorflow.lite.gpu.CompatibilityList";
    public static final String DELEGATE_CLASS_NAME = "org.tensorflow.lite.Delegate";
    /**
     * TfLiteRuntime is an enum nested two levels deep, so two '$' separators are needed.
     */
    public static final String TFLITE_RUNTIME_CLASS_NAME = "org.tensorflow.lite.InterpreterApi$Options$TfLiteRuntime";

    // Tensor, package and task listener names
    public static final String TENSOR_CLASS_NAME = "org.tensorflow.lite.Tensor";
    /**
     * Package prefix shared by every org.tensorflow.lite name above.
     */
    public static final String ML_PACKAGE_NAME = "org.tensorflow.lite";
    /**
     * Play services Tasks listener interfaces and the Task methods that register them, matching
     * the listeners ModelLoaderAsync attaches to the initialize task.
     */
    public static final String FAILURE_LISTENER = "com.google.android.gms.tasks.OnFailureListener";
    public static final String SUCCESS_LISTENER = "com.google.android.gms.tasks.OnSuccessListener";
    public static final String FAILURE_METHOD = "addOnFailureListener";
    public static final String SUCCESS_METHOD = "addOnSuccessListener";

    // Method names
    public static final String RUN_MULTI_IO_METHOD = "runForMultipleInputsOutputs";
    /**
     * Interpreter entry points: run takes one input and one output, while
     * runForMultipleInputsOutputs takes arrays and maps.
     */
    public static final String RUN_METHOD = "run";
    public static final String CLOSE_METHOD = "close";
    public static final String IS_DELEGATE_SUPPORTED_METHOD = "isDelegateSupportedOnThisDevice";
    public static final String SET_USE_NNAPI = "setUseNNAPI";
    public static final String SET_RUNTIME_METHOD = "setRuntime";
    public static final String ADD_DELEGATE_METHOD = "addDelegate";
    /**
     * An enum constant name of TfLiteRuntime, not a method, despite sitting in this group.
     */
    public static final String FROM_SYSTEM_ONLY = "FROM_SYSTEM_ONLY";
    public static final String CREATE_METHOD = "create";
    /**
     * Static initialise method on the TfLite class; ModelLoaderAsync looks up the same name by
     * reflection.
     */
    public static final String INITIALISE_METHOD = "initialize";
    public static final String GET_INPUT_TENSOR_METHOD = "getInputTensor";
    public static final String GET_OUTPUT_TENSOR_METHOD = "getOutputTensor";
    public static final String GET_OUTPUT_TENSOR_COUNT_METHOD = "getOutputTensorCount";
    public static final String SHAPE_METHOD = "shape";
    public static final String DATA_TYPE_METHOD = "dataType";
    public static final String SET_NUM_THREADS_METHOD = "setNumThreads";
    public static final String SET_USE_XNNPACK_METHOD = "setUseXNNPACK";
}
