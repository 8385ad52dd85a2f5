package controller;

import xyz.doikki.videoplayer.controller.IVideoController;
import xyz.doikki.videoplayer.controller.MediaPlayerControl;

/**
 * The handle the app's player views use to drive playback (the VideoView) and the controller
 * (show/hide, lock, cutout): DKPlayer's ControlWrapper, as the project's controller and its
 * components receive it.
 */
public class ControlWrapper extends xyz.doikki.videoplayer.controller.ControlWrapper {

    public ControlWrapper(MediaPlayerControl playerControl, IVideoController controller) {
        super(playerControl, controller);
    }
}
