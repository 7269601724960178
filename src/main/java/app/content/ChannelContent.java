/*
 * Content whose body subclasses expose through getReadChannel, returning a t_2.
 */
package app.content;

import io.ktor.utils.io.t_2;

abstract public class ChannelContent extends Content {
	abstract public t_2 getReadChannel();
}
