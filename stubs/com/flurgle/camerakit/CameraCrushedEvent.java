// Stand-in for the CameraKit fork's CameraCrushedEvent (not served; camera hardware): the event the real view posts
// when the camera cannot be opened. The stand-in camera always opens, so it never posts one.
package com.flurgle.camerakit;

public class CameraCrushedEvent {
}
