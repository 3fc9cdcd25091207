package app.online;

/** The online play service binding. */
public class OnlineService {
}
