/*
 * Mutable holder for the circle position, comment position, comment kind and reply target used
 * when adding or deleting a comment; the public fields start at 0 and null until the caller
 * assigns them.
 */
package com.selvano.android.zfriendsycircle.bean;

/**
 * desc：新增或删除评论的参数
 */
public class CommentConfig {


    public int circlePosition;
    public int commentPosition;
    public Type commentType;
    public User replyUser;

    public enum Type{
        PUBLIC("public"),REPLY("reply");//记录是评论还是回复
        private String value;
        Type(String value){
            this.value = value;
        }
    }

    public CommentConfig() {
    }

    @Override
    public String toString() {
        // A null replyUser prints as an empty string instead of "null".
        String replyUserStr = replyUser != null ? replyUser.toString() : "";
        return "circlePosition = " + circlePosition + "; commentPosition = " + commentPosition +
                "; commentType ＝ " + commentType + "; replyUser = " + replyUserStr;
    }
}
