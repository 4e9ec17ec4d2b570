// Stand-in for the push-messaging service (not rebuilt): topic subscriptions are only recorded.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
	private static final FirebaseMessaging instance = new FirebaseMessaging();
	/** Topics subscribed to (for tests). */
	public static final Set<String> topics = new LinkedHashSet<String>();

	public static FirebaseMessaging getInstance() {
		return instance;
	}

	public void subscribeToTopic(String topic) {
		topics.add(topic);
	}
}
