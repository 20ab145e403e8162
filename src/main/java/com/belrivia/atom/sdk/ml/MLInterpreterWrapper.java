/*
 * Loads and drives a TensorFlow Lite interpreter entirely through reflection, so the SDK compiles
 * and loads without a hard dependency on that library. One of two setup methods must run first: a
 * statically bundled Interpreter with thread, XNNPACK, NNAPI and optional GPU options, or an
 * InterpreterApi taken from the system runtime. Either one stores the interpreter object and the
 * Method handles that run, getOutputTensorCount, runForMultipleInputsOutputs and close use. Before
 * setup those calls do nothing or return 0. The tensor lookups try the static class first and fall
 * back to the dynamic one.
 */
package com.belrivia.atom.sdk.ml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivia.atom.sdk.AtomLogger;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.util.Map;

public class MLInterpreterWrapper {
    /**
     * Half the available cores, never less than 1. For example, 8 cores give 4 threads and 1 core
     * gives 1 instead of 0.
     */
    public static final int NUM_THREADS =Math.max(1, Runtime.getRuntime().availableProcessors() / 2);

    /**
     * Set by whichever create method ran last; the reflective calls below invoke their Method
     * handles on this object.
     */
    public Object interpreterInstance;
    public Method runMethod;
    public Method getOutputTensorCountMethod;
    public Method runForMultipleInputsOutputsMethod;
    public Method getInputTensorMethod;
    public Method closeMethod;
    public Class<?> interpreterClass;
    /**
     * Set only by createDynamicInterpreter; getInputTensor and getOutputTensor use it as their
     * second choice.
     */
    public Class<?> interpreterDynamicCls;
    /**
     * Kept so close() can release the GPU delegate; it stays null when the device does not support
     * it.
     */
    private Object gpuDelegate;

    public MLInterpreterWrapper() {

    }

    /*
     * Creates interpreter with statically bundled Tensorflow.
     *
     * @throws Exception if Interpreter cannot be loaded.
     */
    public Object createStaticallyBundledInterpreter(MappedByteBuffer modelBuffer) throws Exception {
        // Lookups of classes missing from the classpath throw here and propagate to the caller, so
        // no interpreter is created in that case.
        Class<?> interpreterOptionsClass = Class.forName("org.tensorflow.lite.Interpreter$Options");
        Class<?> compatibilityListClass = Class.forName("org.tensorflow.lite.gpu.CompatibilityList");
        Class<?> gpuDelegateClass = Class.forName("org.tensorflow.lite.gpu.GpuDelegate");

        Object options = interpreterOptionsClass.getConstructor().newInstance();

        // Set number of threads
        interpreterOptionsClass.getMethod("setNumThreads", int.class).invoke(options, NUM_THREADS);
        // Enable XNNPACK
        interpreterOptionsClass.getMethod("setUseXNNPACK", boolean.class).invoke(options, true);
        // Enable NNAPI
        interpreterOptionsClass.getMethod("setUseNNAPI", boolean.class).invoke(options, true);
        AtomLogger.infoLog(MLInterpreterWrapper.class.getSimpleName(), "Running ML model with Static bundle");

        // try-with-resources closes the compatibility list after the check. Any failure in this
        // block is only logged, and the interpreter is still built below without the GPU delegate.
        try (AutoCloseable compatibilityList = (AutoCloseable) compatibilityListClass.getConstructor().newInstance()) {
            boolean isSupported = (boolean) compatibilityListClass.getMethod("isDelegateSupportedOnThisDevice").invoke(compatibilityList);

            if (isSupported) {
                Object gpuDelegateInstance = gpuDelegateClass.getConstructor().newInstance();
                // The delegate is stored before it is added to the options, so close() can release
                // it later.
                gpuDelegate = gpuDelegateInstance;

                interpreterOptionsClass.getMethod("addDelegate", Class.forName("org.tensorflow.lite.Delegate")).invoke(options, gpuDelegateInstance);
                AtomLogger.debug(MLInterpreterWrapper.class.getSimpleName() + "GPU Delegate enabled (default options)");
            } else {
                AtomLogger.debug(MLInterpreterWrapper.class.getSimpleName() + "GPU Delegate not supported on this device.");
            }
        } catch (Exception e) {
            AtomLogger.debug(MLInterpreterWrapper.class.getSimpleName() + "Error getting isSupported value");
        }

        interpreterClass = Class.forName("org.tensorflow.lite.Interpreter");

        // These handles are resolved before the interpreter is constructed. If construction then
        // throws, the fields are set but interpreterInstance keeps its earlier value.
        runMethod = interpreterClass.getMethod("run", Object.class, Object.class);
        getOutputTensorCountMethod = interpreterClass.getMethod("getOutputTensorCount");
        runForMultipleInputsOutputsMethod = interpreterClass.getMethod("runForMultipleInputsOutputs", Object[].class, Map.class);
        closeMethod = interpreterClass.getMethod("close");
        getInputTensorMethod = interpreterClass.getMethod("getInputTensor", int.class);


        // Builds the interpreter from the model buffer and the options assembled above, including
        // the GPU delegate when one was added.
        Object interpreterObject =  interpreterClass.getConstructor(ByteBuffer.class, Class.forName("org.tensorflow.lite.Interpreter$Options")).newInstance(modelBuffer, options);
        interpreterInstance = interpreterObject;
        return interpreterInstance;
    }

    /**
     * Runs model inference.
     */
    public void run(@NonNull Object input, @NonNull Object output) throws Exception {
        try {
            if (runMethod != null) {
                runMethod.invoke(interpreterInstance, input, output);
            }
        } catch (Exception e) {
            AtomLogger.errorLog(MLInterpreterWrapper.class.getSimpleName(), "Failed to run ML interpreter: " + e.getMessage());
        }
    }

    /**
     * Returns 0 both before setup and when the reflective call fails, so 0 does not prove the
     * model has no outputs.
     */
    public int getOutputTensorCount() {
        int tensorCount = 0;
        try {
            if (getOutputTensorCountMethod != null) {
                tensorCount = (int) getOutputTensorCountMethod.invoke(interpreterInstance);
            }
        } catch (Exception e) {
            AtomLogger.errorLog(MLInterpreterWrapper.class.getSimpleName(), "Failed to get Output TensorCount: " + e.getMessage());
        }
        return tensorCount;
    }

    /**
     * The inputs array and the outputs map keyed by output index go straight to the interpreter.
     * As with run, failures are only logged.
     */
    public void runForMultipleInputsOutputs(@NonNull Object[] inputs,
                                            @NonNull Map<Integer, Object> outputs) {
        try {
            if (runForMultipleInputsOutputsMethod != null) {
                runForMultipleInputsOutputsMethod.invoke(interpreterInstance, inputs, outputs);
            }
        } catch (Exception e) {
            AtomLogger.errorLog(MLInterpreterWrapper.class.getSimpleName(), "Failed to run Multi I/O ML interpreter: " + e.getMessage());
        }
    }

    public Object getInterpreterInstance() {
        return interpreterInstance;
    }

    @Nullable
    public TensorWrapper getInputTensor(int index) {
        try {
            return createTensorWrapperForInput(interpreterClass, index);
        } catch (Exception e) {
            try {
                return createTensorWrapperForInput(interpreterDynamicCls, index);
            } catch (Exception ex) {
                AtomLogger.errorLog(MLInterpreterWrapper.class.getSimpleName(), " Error creating Tensor flow wrapper for input for dynamic: "+ e.getMessage());
            }
        }
        return null;
    }
    /**
     * Same fallback order as getInputTensor: the static class, then the dynamic one, else null.
     */
    public TensorWrapper getOutputTensor(int index) {
        try {
            return createTensorWrapperForOutput(interpreterClass, index);
        } catch (Exception e) {
            try {
                return createTensorWrapperForOutput(interpreterDynamicCls, index);
            } catch (Exception ex) {
                AtomLogger.errorLog(MLInterpreterWrapper.class.getSimpleName(), " Error creating Tensor flow wrapper for output for dynamic: " + e.getMessage());
            }
        }
        return null;
    }

    /**
     * getInputTensor is resolved on the given class and invoked on interpreterInstance. The shape
     * and data type come from the returned Tensor object, and the type's toString becomes the name
     * that MLInputMapper switches on.
     */
    public final TensorWrapper createTensorWrapperForInput(Class<?> runtime, int index) throws Exception {
        Method getInputTensorMethod = runtime.getMethod("getInputTensor", int.class);
        Object tensor = getInputTensorMethod.invoke(interpreterInstance, index);

        Class<?> tensorClass = Class.forName("org.tensorflow.lite.Tensor");
        Method shapeMethod = tensorClass.getMethod("shape");
        int[] shape = (int[]) shapeMethod.invoke(tensor);

        Method dataTypeMethod = tensorClass.getMethod("dataType");
        Object dataTypeObj = dataTypeMethod.invoke(tensor);
        String dataType = dataTypeObj.toString(); // assuming enum

        return new TensorWrapper(shape, dataType);
    }

    /**
     * Mirrors createTensorWrapperForInput but reads the output tensor at the given index.
     */
    public final TensorWrapper createTensorWrapperForOutput(Class<?> runtime, int index) throws Exception {
        Method getOutputTensorMethod = runtime.getMethod("getOutputTensor", int.class);
        Object tensor = getOutputTensorMethod.invoke(interpreterInstance, index);

        Class<?> tensorClass = Class.forName("org.tensorflow.lite.Tensor");
        Method shapeMethod = tensorClass.getMethod("shape");
        int[] shape = (int[]) shapeMethod.invoke(tensor);

        Method dataTypeMethod = tensorClass.getMethod("dataType");
        Object dataTypeObj = dataTypeMethod.invoke(tensor);
        String dataType = dataTypeObj.toString(); // assuming enum

        return new TensorWrapper(shape, dataType);
    }

    /**
     * The interpreter is closed first and the GPU delegate it was built with is closed after it.
     * Each step catches its own failure, so a failed interpreter close still releases the
     * delegate.
     */
    public void close() {
        try {
            if (closeMethod != null) {
                closeMethod.invoke(interpreterInstance);
            }
        } catch (Exception e) {
            AtomLogger.errorLog(MLInterpreterWrapper.class.getSimpleName(), "Failed to close ML interpreter: " + e.getMessage());
        }
        try {
            if (gpuDelegate != null) {
                gpuDelegate.getClass().getMethod("close").invoke(gpuDelegate);
            }
        } catch (Exception e) {
            AtomLogger.errorLog(MLInterpreterWrapper.class.getSimpleName(), "Failed to close GPU delegate: " + e.getMessage());
        }
        // Clearing the field means a second close() does not invoke close on the same delegate
        // again.
        gpuDelegate = null;
    }

    /**
     * Any failure here, including a missing class or a failed create, is only logged.
     * interpreterInstance then ends up null, and handles set before the failure stay in place.
     */
    public void createDynamicInterpreter(MappedByteBuffer modelBufferDownloaded) {
        Object interpreterApiInstance = null;
        Class<?> interpreterApiClass;
        Class<?> interpreterApiOptionsClass;
        Class<?> tfLiteRuntimeClass;

        try {
            interpreterApiClass = Class.forName("org.tensorflow.lite.InterpreterApi");
            interpreterDynamicCls = interpreterApiClass;
            interpreterApiOptionsClass = Class.forName("org.tensorflow.lite.InterpreterApi$Options");
            tfLiteRuntimeClass = Class.forName("org.tensorflow.lite.InterpreterApi$Options$TfLiteRuntime");
            runMethod = interpreterApiClass.getMethod("run", Object.class, Object.class);
            getOutputTensorCountMethod = interpreterApiClass.getMethod("getOutputTensorCount");
            runForMultipleInputsOutputsMethod = interpreterApiClass.getMethod("runForMultipleInputsOutputs", Object[].class, Map.class);
            closeMethod = interpreterApiClass.getMethod("close");

            AtomLogger.infoLog(MLInterpreterWrapper.class.getSimpleName(), "Running ML model with Dynamic runtime");

            Object optionsInstance = interpreterApiOptionsClass.getConstructor().newInstance();
            Method setRuntimeMethod = interpreterApiOptionsClass.getMethod("setRuntime", tfLiteRuntimeClass);
            // FROM_SYSTEM_ONLY asks for the runtime provided by the system, with no fallback to a
            // bundled one.
            Object enumFromSystem = Enum.valueOf((Class<Enum>) tfLiteRuntimeClass, "FROM_SYSTEM_ONLY");
            setRuntimeMethod.invoke(optionsInstance, enumFromSystem);


            Method createMethod = interpreterApiClass.getMethod("create", ByteBuffer.class, interpreterApiOptionsClass);
            // create is static, so it is invoked with a null receiver.
            interpreterApiInstance = createMethod.invoke(null, modelBufferDownloaded, optionsInstance);

        } catch (Exception e) {
            AtomLogger.debug(MLInterpreterWrapper.class.getSimpleName() + "Error loading dynamic Interpreter with reflection");
        }
        interpreterInstance = interpreterApiInstance;
    }
}
