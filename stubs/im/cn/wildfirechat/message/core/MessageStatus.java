// Stand-in for cn.wildfirechat.message.core.MessageStatus (Wildfire IM client SDK).
package cn.wildfirechat.message.core;

public enum MessageStatus { Sending, Sent, Send_Failure, Unread, Readed, Played }
