// Stand-in for cn.wildfirechat.message.core.MessageDirection (Wildfire IM client SDK).
package cn.wildfirechat.message.core;

public enum MessageDirection { Send, Receive }
