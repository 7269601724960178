package prejoin

/**
 * Why the pre-join camera could not be opened: the ERROR_* codes of CameraDevice.StateCallback
 * (in use, too many cameras in use, disabled, device error, service error), plus a camera that
 * went away.
 */
enum class CameraError {
    Busy,
    MultipleCamera,
    Disabled,
    ServiceError,
    SystemService,
    CameraDisabled,
}
