package org.DalsaRen;

/**
 * Reply to a like on a story, shaped like the comment reply.
 */
public class MakeLikes_OnStrories_Response extends MakeCommentOnStories_Response {
}
