package app.call2;

import io.ktor.client.HttpClient;

/** Entry point of the singleton component for code outside injection (incoming-call launch). */
public interface ModuleInstaller {
    HttpClient httpClient();
}
